/*
 * Runs on the UI thread when feed ads load: reports request success, tags the views, then passes
 * the list on to loadSuccess.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

import android.view.View;

import java.util.List;

public class InformationLoadTask implements Runnable {
    public final InformationListener listener;
    public final List<View> views;

    public InformationLoadTask(InformationListener listener, List<View> views) {
        this.listener = listener;
        this.views = views;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request_success",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 5,
                "opendsp");
        // Each view gets its index as a string tag, so three views get 0, 1 and 2;
        // InformationClickTask builds its click key from these.
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setTag("" + i);
        }
        listener.osetListener.loadSuccess(views);
    }
}
