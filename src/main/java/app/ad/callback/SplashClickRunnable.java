/*
 * Handles a splash click on the UI thread: it sends a click tracking event with type code 0 and
 * the sigmob label from the SplashListener's activity and IDs, then calls onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class SplashClickRunnable implements Runnable {
    public final SplashListener splashListener;

    public SplashClickRunnable(SplashListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/click";
        AdUtils.reportEvent(url, splashListener.activity,splashListener.requestId, splashListener.advertId,0,"sigmob");
        splashListener.listener.onClick();
    }
}
