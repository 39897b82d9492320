/*
 * Runs on the UI thread when a feed ad view is closed: reports a close event with type 5, shared
 * by all feed reports, and passes the closed view to the caller's onClose.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

import android.view.View;

public class InformationCloseTask implements Runnable {
    public final InformationListener listener;
    public final View view;

    public InformationCloseTask(InformationListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/close",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 5,
                "opendsp");
        listener.osetListener.onClose(view);
    }
}
