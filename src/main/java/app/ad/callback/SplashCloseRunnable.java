/*
 * Handles a splash close on the UI thread: it sends a close tracking event with type code 0 and
 * the sigmob label from the SplashListener's activity and IDs, then calls onClose.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class SplashCloseRunnable implements Runnable{
    public final SplashListener splashListener;

    public SplashCloseRunnable(SplashListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/close";
        AdUtils.reportEvent(url, splashListener.activity,splashListener.requestId, splashListener.advertId,0,"sigmob");
        splashListener.listener.onClose();
    }
}
