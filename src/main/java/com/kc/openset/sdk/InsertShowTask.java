/*
 * Runs on the UI thread when an insert ad is shown: with no separate load callback, request
 * success and impression are both reported here, in that order, before onShow reaches the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

public class InsertShowTask implements Runnable {
    public final InsertListener listener;

    public InsertShowTask(InsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request_success",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 2,
                "opendsp");
        AdUtils.reportEvent("http://track.adtrack.example/track/event/imp",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 2,
                "opendsp");
        listener.osetListener.onShow();
    }
}
