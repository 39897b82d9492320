/*
 * Runs on the UI thread when a banner is shown: the banner has no separate load callback, so
 * request success and impression are both reported here, in that order, before onShow reaches the
 * caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class BannerShowTask implements Runnable {
    public final BannerListener listener;

    public BannerShowTask(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request_success",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 1,
                "opendsp");
        AdUtils.reportEvent("http://track.adtrack.example/track/event/imp",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 1,
                "opendsp");
        listener.osetListener.onShow();
    }
}
