/*
 * Runs on the UI thread when a reward video starts: reports an impression with type 4 and forwards
 * onShow; request success was already reported when it loaded.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class RewardVideoShowTask implements Runnable {
    public final RewardVideoListener listener;

    public RewardVideoShowTask(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/imp",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 4,
                "opendsp");
        listener.osetVideoListener.onShow();
    }
}
