/*
 * Runs on the UI thread when a banner is clicked: reports a click event for this request and slot,
 * then passes onClick on to the caller's listener.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class BannerClickTask implements Runnable {
    public final BannerListener listener;

    public BannerClickTask(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/click",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 1,
                "opendsp");
        listener.osetListener.onClick();
    }
}
