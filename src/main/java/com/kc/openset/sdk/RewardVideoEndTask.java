package com.kc.openset.sdk;

/**
 * Passes only onVideoEnd; it does not call onReward, unlike the full screen end task.
 */
public class RewardVideoEndTask implements Runnable {
    public final RewardVideoListener listener;

    public RewardVideoEndTask(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.osetVideoListener.onVideoEnd();
    }
}
