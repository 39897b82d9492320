/*
 * Runs on the UI thread at video end: calls onReward before onVideoEnd and reports no event.
 */
package com.kc.openset.sdk;

public class RewardVideoEndTask implements Runnable {
    public final RewardVideoListener listener;

    public RewardVideoEndTask(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.osetVideoListener.onReward();
        listener.osetVideoListener.onVideoEnd();
    }
}
