// Stand-in for the Sigmob ad SDK: the shared full-screen video ad; a load fills with a blank ad, a show plays it through (start, end, closed).
package com.sigmob.windad.fullscreenvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

public class WindFullScreenVideoAd {

    private static WindFullScreenVideoAd sharedInstance;

    private WindFullScreenVideoAdListener listener;

    public static WindFullScreenVideoAd sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new WindFullScreenVideoAd();
        }
        return sharedInstance;
    }

    public void setWindFullScreenVideoAdListener(WindFullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fills at once, offline, for any placement outside WindAds.NO_FILL; the SDK fetches an ad.
     */
    public void loadAd(final WindFullScreenAdRequest request) {
        final WindFullScreenVideoAdListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (WindAds.NO_FILL.contains(request.placementId)) {
                    listener.onFullScreenVideoAdLoadError(new WindAdError(40001, "no fill"), request.placementId);
                    return;
                }
                listener.onFullScreenVideoAdPreLoadSuccess(request.placementId);
                listener.onFullScreenVideoAdLoadSuccess(request.placementId);
            }
        });
    }

    /**
     * Ignores activity and load state, reporting start, end and closed at once; the SDK shows a
     * video.
     */
    public void show(Activity activity, final WindFullScreenAdRequest request) {
        final WindFullScreenVideoAdListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdPlayStart(request.placementId);
                listener.onFullScreenVideoAdPlayEnd(request.placementId);
                listener.onFullScreenVideoAdClosed(request.placementId);
            }
        });
    }
}
