/*
 * Runs on the UI thread when an insert ad closes: reports a close event with type 2, then forwards
 * onClose to the caller's listener.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class InsertCloseTask implements Runnable {
    public final InsertListener listener;

    public InsertCloseTask(InsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/close",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 2,
                "opendsp");
        listener.osetListener.onClose();
    }
}
