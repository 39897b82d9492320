/*
 * Handles the closing of a full-screen video: it sends a close tracking event with type code 3 and
 * the sigmob label from the owning listener's activity and IDs, then calls onClose.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class FullScreenCloseRunnable implements Runnable{
    public final FullScreenVideoListener fullScreenListener;

    public FullScreenCloseRunnable(FullScreenVideoListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/close";
        AdUtils.reportEvent(url, fullScreenListener.activity,fullScreenListener.requestId, fullScreenListener.advertId,3,"sigmob");
        fullScreenListener.listener.onClose();
    }
}
