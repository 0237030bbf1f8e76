/*
 * Plays a video file in a VideoView as soon as it is constructed and tells its listener when
 * playback ends.
 */
package com.unity3d.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

final class VideoPlayback extends VideoView implements MediaPlayer.OnCompletionListener
{
    interface StateListener
    {
        void onStateChanged( int state );
    }

    final StateListener listener;

    VideoPlayback( Context context, String path, StateListener listener )
    {
        super( context );
        this.listener = listener;
        setOnCompletionListener( this );
        setVideoPath( path );
        start();
    }

    @Override
    public final void onCompletion( MediaPlayer player )
    {
        // State 3 is the only value this class reports; it is sent when the media finishes.
        listener.onStateChanged( 3 );
    }

    final void destroyPlayer()
    {
        // Stops playback and releases the underlying media player.
        stopPlayback();
    }
}
