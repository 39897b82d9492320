/*
 * Runs on the UI thread when a splash ad is clicked: reports a click with type 0, used by every
 * splash report, then forwards onClick to the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class SplashClickTask implements Runnable {
    public final SplashListener listener;

    public SplashClickTask(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/click",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 0,
                "opendsp");
        listener.osetListener.onClick();
    }
}
