/*
 * Runs on the UI thread when a reward video is clicked: reports a click with type 4, shared by all
 * reward reports, then forwards onClick to the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class RewardVideoClickTask implements Runnable {
    public final RewardVideoListener listener;

    public RewardVideoClickTask(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/click",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 4,
                "opendsp");
        listener.osetVideoListener.onClick();
    }
}
