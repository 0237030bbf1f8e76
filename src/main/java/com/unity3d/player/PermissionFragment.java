/*
 * Asks the platform for a list of permissions as soon as the fragment starts, logs each grant or
 * denial when the result with the same request code arrives, then detaches itself and runs the
 * callback.
 */
package com.unity3d.player;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import java.util.List;

final class PermissionFragment extends Fragment
{
    final PermissionOwner owner;
    final List      permissions;
    final FragmentManager fragmentManager;
    final Runnable  callback;

    PermissionFragment( PermissionOwner owner, List permissions, FragmentManager fragmentManager, Runnable callback )
    {
        this.owner = owner;
        this.permissions = permissions;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    @Override
    public final void onRequestPermissionsResult( int requestCode, String[] requestedPermissions, int[] grantResults )
    {
        // Only handle the request issued from onStart
        if( requestCode == 15881 )
        {
            // Bounded by both array lengths, so a cancelled request with empty arrays logs nothing
            // but still reaches the callback.
            for( int i = 0; i < requestedPermissions.length && i < grantResults.length; ++i )
                Logger.Log( 4, requestedPermissions[i] + (grantResults[i] == 0 ? " granted" : " denied") );

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Removing the fragment keeps onStart from requesting again if the host restarts.
            transaction.remove( this );
            transaction.commit();

            callback.run();
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Passing an empty array makes toArray return a String array sized to the list.
        requestPermissions( (String[])permissions.toArray( new String[0] ), 15881 );
    }
}
