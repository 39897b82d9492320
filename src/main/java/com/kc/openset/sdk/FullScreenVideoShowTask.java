/*
 * Runs on the UI thread when a full screen video starts: reports an impression with type 3 and
 * forwards onShow; request success was already reported when it loaded.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class FullScreenVideoShowTask implements Runnable {
    public final FullScreenVideoListener listener;

    public FullScreenVideoShowTask(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/imp",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 3,
                "opendsp");
        listener.osetVideoListener.onShow();
    }
}
