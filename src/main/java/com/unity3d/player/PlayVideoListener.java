/*
 * Relays video playback state changes to the task that started playback: each state is stored in
 * the task's shared holder, state 3 restores the GL view and removes the player view, and every
 * non-zero state releases the task's semaphore.
 */
package com.unity3d.player;

final class PlayVideoListener implements VideoPlayback.StateListener
{
    final PlayVideoTask outer;

    PlayVideoListener(final PlayVideoTask outer) {
        this.outer = outer;
    }

    @Override
    public final void onStateChanged(final int n) {
        this.outer.state.set(n);
        // State 3: put the GL view back and drop the player view
        if (n == 3) {
            // Re-add the GL view only when it has no parent, because Android rejects adding a view
            // that already has one.
            if (UnityPlayer.getGlView(this.outer.unityPlayer).getParent() == null) {
                this.outer.unityPlayer.addView(UnityPlayer.getGlView(this.outer.unityPlayer));
            }
            if (UnityPlayer.getSplash(this.outer.unityPlayer) != null) {
                UnityPlayer.getSplash(this.outer.unityPlayer).destroyPlayer();
                this.outer.unityPlayer.removeView(UnityPlayer.getSplash(this.outer.unityPlayer));
                UnityPlayer.setSplash(this.outer.unityPlayer, null);
            }
            this.outer.unityPlayer.resume();
        }
        // State 0 leaves the semaphore untouched, so anything acquiring it keeps waiting.
        if (n != 0) {
            this.outer.semaphore.release();
        }
    }
}
