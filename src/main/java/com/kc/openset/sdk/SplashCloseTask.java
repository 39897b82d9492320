/*
 * Runs on the UI thread when a splash ad closes: reports a close event with type 0, then forwards
 * onClose to the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class SplashCloseTask implements Runnable {
    public final SplashListener listener;

    public SplashCloseTask(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/close", listener.activity,
                listener.requestId,
                listener.osetPosId, 0,
                "opendsp");
        listener.osetListener.onClose();
    }
}
