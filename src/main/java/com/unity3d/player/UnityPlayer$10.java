package com.unity3d.player;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

final class UnityPlayer$10 implements Runnable {
    final UnityPlayer unityPlayer;
    final String path;
    final AtomicInteger state = new AtomicInteger();
    final Semaphore semaphore = new Semaphore(0);

    UnityPlayer$10(final UnityPlayer unityPlayer, final String path) {
        this.unityPlayer = unityPlayer;
        this.path = path;
    }

    @Override
    public final void run() {
        UnityPlayer.setSplash(this.unityPlayer, new VideoPlayback(this.unityPlayer.getContext(), this.path, new UnityPlayer$10$1(this)));
        this.unityPlayer.removeView(UnityPlayer.getGlView(this.unityPlayer));
        this.unityPlayer.addView(UnityPlayer.getSplash(this.unityPlayer));
    }
}
