/*
 * Runs on the UI thread when a banner closes: reports a close event tagged with type 1, as every
 * banner report is, then forwards onClose to the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class BannerCloseTask implements Runnable {
    public final BannerListener listener;

    public BannerCloseTask(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/close", listener.activity,
                listener.requestId,
                listener.osetPosId, 1,
                "opendsp");
        listener.osetListener.onClose();
    }
}
