/*
 * Runs on the UI thread once a full screen video has loaded: reports request success, then shows
 * the ad or records the load and tells the caller.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;

import com.od.reward.ODFullScreenVideo;

public class FullScreenVideoLoadTask implements Runnable {
    public final FullScreenVideoListener listener;

    public FullScreenVideoLoadTask(FullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request_success",
                listener.activity,
                listener.requestId,
                listener.osetPosId, 3,
                "opendsp");
        // With loadMode 0 the ad is shown at once and the caller gets no onLoad.
        if (listener.loadMode == 0) {
            ODFullScreenVideo.getInstance().showAd(listener.activity);
        } else {
            // Writes the value opendsp under the slot id with _load appended, before onLoad, so
            // the entry is already stored when the caller reacts to the load.
            AdUtils.setPref(listener.activity, listener.osetPosId + "_load", "opendsp");
            listener.osetVideoListener.onLoad();
        }
    }
}
