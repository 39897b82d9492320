/*
 * Runs on the UI thread each time a feed ad view is shown: reports an impression with type 5 and
 * forwards onShow with that view; unlike clicks, impressions are not limited to one per view.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

import android.view.View;

public class InformationShowTask implements Runnable {
    public final InformationListener listener;
    public final View view;

    public InformationShowTask(InformationListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/imp",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 5,
                "opendsp");
        listener.osetListener.onShow(view);
    }
}
