/*
 * Runs once the splash is on screen. SplashListener has no load callback, so request success is
 * reported here together with the impression, both with type code 0, before the listener's onShow
 * is called.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class SplashShowRunnable implements Runnable{
    public final SplashListener splashListener;

    public SplashShowRunnable(SplashListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/request_success";
        AdUtils.reportEvent(url, splashListener.activity,splashListener.requestId, splashListener.advertId,0,"sigmob");
        String url2 = "http://track.eventhub.example/track/event/imp";
        AdUtils.reportEvent(url2, splashListener.activity,splashListener.requestId, splashListener.advertId,0,"sigmob");
        splashListener.listener.onShow();
    }
}
