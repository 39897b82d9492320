/*
 * Runs on the UI thread when an insert ad is clicked: reports a click with type 2, used by every
 * insert report, then forwards onClick to the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class InsertClickTask implements Runnable {
    public final InsertListener listener;

    public InsertClickTask(InsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/click",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 2,
                "opendsp");
        listener.osetListener.onClick();
    }
}
