/*
 * Handles a full-screen video click: it sends a click tracking event with type code 3 and the
 * sigmob label, using the owning listener's activity and IDs, then calls that listener's onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class FullScreenClickRunnable implements Runnable{
    public final FullScreenVideoListener fullScreenListener;

    public FullScreenClickRunnable(FullScreenVideoListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/click";
        AdUtils.reportEvent(url, fullScreenListener.activity,fullScreenListener.requestId, fullScreenListener.advertId,3,"sigmob");
        fullScreenListener.listener.onClick();
    }
}
