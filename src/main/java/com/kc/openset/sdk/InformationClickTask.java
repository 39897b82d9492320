/*
 * Runs on the UI thread when a feed ad view is clicked: reports the click only once per view of a
 * request, but forwards onClick with the view every time.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

import android.view.View;

public class InformationClickTask implements Runnable {
    public final InformationListener listener;
    public final View view;

    public InformationClickTask(InformationListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {

        // The key joins requestId and the view's tag, which InformationLoadTask set to its index,
        // so request r1 and tag 2 give r12; a view without a tag makes toString throw.
        String s = AdUtils.getPref(listener.activity,
                listener.requestId + view.getTag().toString());
        if (s.equals("")) {
            //首次点击上报
            AdUtils.setPref(listener.activity, listener.requestId + view.getTag().toString(), "aa");
            AdUtils.reportEvent("http://track.adtrack.example/track/event/click",
                    listener.activity,
                    listener.requestId,
                    listener.osetPosId, 5,
                    "opendsp");
        }
        listener.osetListener.onClick(view);
    }
}
