/*
 * Marks the start of full-screen playback: it sends an impression tracking event with type code 3
 * and the sigmob label from the owning listener's activity and IDs, then calls that listener's
 * onShow.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class FullScreenPlayStartRunnable implements Runnable{
    public final FullScreenVideoListener fullScreenListener;

    public FullScreenPlayStartRunnable(FullScreenVideoListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/imp";
        AdUtils.reportEvent(url, fullScreenListener.activity,fullScreenListener.requestId, fullScreenListener.advertId,3,"sigmob");
        fullScreenListener.listener.onShow();
    }
}
