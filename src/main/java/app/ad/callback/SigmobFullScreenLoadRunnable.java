/*
 * Runs the steps after a successful Sigmob full-screen load, reading everything from the
 * FullScreenVideoListener it wraps. It reports request_success with type 3, then either shows the
 * ad or marks it loaded for the caller.
 */
package app.ad.callback;

import com.sigmob.windad.fullscreenvideo.WindFullScreenVideoAd;

import app.ads.AdUtils;

public class SigmobFullScreenLoadRunnable implements Runnable{
    public final FullScreenVideoListener fullScreenListener;

    public SigmobFullScreenLoadRunnable(FullScreenVideoListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/request_success";
        AdUtils.reportEvent(url, fullScreenListener.activity,fullScreenListener.requestId, fullScreenListener.advertId,3,"sigmob");
        // Mode 0 shows immediately. Any other mode stores "<advertId>_load" = "sigmob" (e.g.
        // "w1_load") and calls onLoad.
        if (fullScreenListener.modeType == 0) {
            // Shows through the SDK's shared instance, passing the request stored on the manager.
            WindFullScreenVideoAd.sharedInstance().show(fullScreenListener.activity, fullScreenListener.manager.fullScreenRequest);
        } else {
            AdUtils.setPref(fullScreenListener.activity, fullScreenListener.advertId+"_load","sigmob");
            fullScreenListener.listener.onLoad();
        }
    }
}
