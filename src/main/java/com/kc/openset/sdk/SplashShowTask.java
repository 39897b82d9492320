/*
 * Runs on the UI thread when a splash ad is shown: with no separate load callback, request success
 * and impression are both reported here, in that order, before onShow reaches the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class SplashShowTask implements Runnable {
    public final SplashListener listener;

    public SplashShowTask(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request_success",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 0,
                "opendsp");
        AdUtils.reportEvent("http://track.adtrack.example/track/event/imp",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 0,
                "opendsp");
        listener.osetListener.onShow();
    }
}
