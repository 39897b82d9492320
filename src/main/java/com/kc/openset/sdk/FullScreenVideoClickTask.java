/*
 * Runs on the UI thread when a full screen video is clicked: reports a click with type 3, shared
 * by all full screen reports, then forwards onClick to the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class FullScreenVideoClickTask implements Runnable {
    public final FullScreenVideoListener listener;

    public FullScreenVideoClickTask(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/click",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 3,
                "opendsp");
        listener.osetVideoListener.onClick();
    }
}
