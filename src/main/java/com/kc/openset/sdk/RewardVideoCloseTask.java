/*
 * Runs on the UI thread when a reward video closes: reports a close event with type 4, then
 * forwards onClose to the caller's video listener.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class RewardVideoCloseTask implements Runnable {
    public final RewardVideoListener listener;

    public RewardVideoCloseTask(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/close",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 4,
                "opendsp");
        listener.osetVideoListener.onClose();
    }
}
