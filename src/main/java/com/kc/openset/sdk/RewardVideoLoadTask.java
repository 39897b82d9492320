package com.kc.openset.sdk;

import app.ads.AdUtils;

import com.od.reward.ODRewardVideo;

/**
 * Request success is reported at load time. With loadMode 0 the ad is shown at once and the caller
 * gets no onLoad.
 */
public class RewardVideoLoadTask implements Runnable {
    public final RewardVideoListener listener;

    public RewardVideoLoadTask(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request_success",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 4,
                "opendsp");
        if (listener.loadMode == 0) {
            ODRewardVideo.getInstance().showAd(listener.activity);
        } else {
            // Saves "opendsp" under the position id plus "_load" before the caller is told the ad
            // is ready.
            AdUtils.setPref(listener.activity, listener.osetPosId + "_load", "opendsp");
            listener.osetVideoListener.onLoad();
        }
    }
}
