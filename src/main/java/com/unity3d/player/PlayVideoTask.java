/*
 * Swaps the player's GL view for a video view on the UI thread. The caller waits on the semaphore,
 * which starts with zero permits, so it stays blocked until something calls release(); the
 * listener receives this task.
 */
package com.unity3d.player;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

final class PlayVideoTask implements Runnable {
    final UnityPlayer unityPlayer;
    final String path;
    final AtomicInteger state = new AtomicInteger();
    final Semaphore semaphore = new Semaphore(0);

    PlayVideoTask(final UnityPlayer unityPlayer, final String path) {
        this.unityPlayer = unityPlayer;
        this.path = path;
    }

    @Override
    public final void run() {
        // The splash must be stored first, because the addView call below reads it back through
        // getSplash.
        UnityPlayer.setSplash(this.unityPlayer, new VideoPlayback(this.unityPlayer.getContext(), this.path, new PlayVideoListener(this)));
        this.unityPlayer.removeView(UnityPlayer.getGlView(this.unityPlayer));
        this.unityPlayer.addView(UnityPlayer.getSplash(this.unityPlayer));
    }
}
