/*
 * Robolectric tests covering the permission callback and the restoration of the GL view after a
 * video ends.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import android.app.Activity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith( RobolectricTestRunner.class )
public class UnityPlayerTest
{
    final Activity activity = Robolectric.buildActivity( Activity.class ).setup().get();
    final UnityPlayer player = new UnityPlayer( activity );

    @Test
    public void permissionAnswerRunsCallback()
    {
        boolean[] ran = { false };
        String[] camera = { "android.permission.CAMERA" };
        player.requestPermissions( List.of( camera ), () -> ran[0] = true );
        // The fragment commit is queued, so the looper has to run before the fragment exists.
        ShadowLooper.idleMainLooper();
        // Delivers a grant result of 0 for the camera straight to the fragment.
        activity.getFragmentManager().getFragments().get( 0 ).onRequestPermissionsResult( 15881, camera, new int[]{ 0 } );
        // The callback may be posted to the looper, so it is run again.
        ShadowLooper.idleMainLooper();
        assertTrue( ran[0] );
    }

    @Test
    public void videoEndRestoresGlView() throws Exception
    {
        Thread worker = new Thread( () -> player.playVideo( "missing.mp4" ) );
        worker.start();
        // The video task runs only when the main looper is idled, so the loop spins until the
        // splash is set.
        while( player.splash == null )
            ShadowLooper.idleMainLooper();
        // Simulates the end of playback so that the blocked worker can return from playVideo.
        player.splash.onCompletion( null );
        worker.join();
        assertSame( player.glView, player.getChildAt( 0 ) );
    }
}
