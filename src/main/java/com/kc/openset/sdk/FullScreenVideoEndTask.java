package com.kc.openset.sdk;

/**
 * Grants the reward before reporting the end, so the caller sees the reward first.
 */
public class FullScreenVideoEndTask implements Runnable {
    public final FullScreenVideoListener listener;

    public FullScreenVideoEndTask(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.osetVideoListener.onReward();
        listener.osetVideoListener.onVideoEnd();

    }
}
