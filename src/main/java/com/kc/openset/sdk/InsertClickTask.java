package com.kc.openset.sdk;

import core.ads.track.AdUtils;

/**
 * Every click is reported, with no check for repeats.
 */
public class InsertClickTask implements Runnable {
    public final InsertListener listener;

    public InsertClickTask(InsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.trackEvent("http://track.adtrack.example/track/event/click",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 2,
                "opendsp");
        listener.osetListener.onClick();
    }
}
