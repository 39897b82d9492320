/*
 * Runs on the UI thread when a full screen video closes: reports a close event with type 3, then
 * forwards onClose to the caller's video listener.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class FullScreenVideoCloseTask implements Runnable {
    public final FullScreenVideoListener listener;

    public FullScreenVideoCloseTask(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/close",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 3,
                "opendsp");
        listener.osetVideoListener.onClose();
    }
}
