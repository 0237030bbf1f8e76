/*
 * Hosts a Unity surface view inside a frame layout and offers the engine permission requests and
 * blocking video playback. Permission requests add a PermissionFragment to the activity, which is
 * given the callback. playVideo posts a PlayVideoTask to the UI thread and then holds the calling
 * thread on that task's semaphore; the test calls it from a worker thread.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

// resume() stands in for the engine, which is not part of this project.
public class UnityPlayer extends FrameLayout implements PermissionOwner
{
    final Activity  activity;
    final View      glView;
    VideoPlayback   splash;

    public UnityPlayer( Activity activity )
    {
        super( activity );
        this.activity = activity;
        glView = new SurfaceView( activity );
        addView( glView );
    }

    /**
     * Static accessors let PlayVideoTask reach the views and the splash.
     */
    static View getGlView( UnityPlayer player )
    {
        return player.glView;
    }

    static VideoPlayback getSplash( UnityPlayer player )
    {
        return player.splash;
    }

    static void setSplash( UnityPlayer player, VideoPlayback splash )
    {
        player.splash = splash;
    }

    void resume()
    {
    }

    public void requestPermissions( List permissions, Runnable callback )
    {
        FragmentManager fragmentManager = activity.getFragmentManager();

        // A null tag and no container view add the fragment without UI; commit is asynchronous, so
        // the fragment attaches on a later main-loop pass.
        fragmentManager.beginTransaction().add( new PermissionFragment( this, permissions, fragmentManager, callback ), null ).commit();
    }

    public void playVideo( String path )
    {
        PlayVideoTask task = new PlayVideoTask( this, path );

        activity.runOnUiThread( task );
        // Waits without reacting to interrupts until a release() gives the semaphore a permit.
        task.semaphore.acquireUninterruptibly();
    }
}
