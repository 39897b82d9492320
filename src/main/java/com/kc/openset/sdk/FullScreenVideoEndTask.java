package com.kc.openset.sdk;

/**
 * Passes only onVideoEnd; a full screen video gives no reward.
 */
public class FullScreenVideoEndTask implements Runnable {
    public final FullScreenVideoListener listener;

    public FullScreenVideoEndTask(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.osetVideoListener.onVideoEnd();

    }
}
