// Stand-in for the Sigmob ad SDK: the shared rewarded video ad; a load fills with a blank ad, a show plays it through (start, end, closed with the reward earned).
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

public class WindRewardedVideoAd {

    private static WindRewardedVideoAd sharedInstance;

    private WindRewardedVideoAdListener listener;

    public static WindRewardedVideoAd sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new WindRewardedVideoAd();
        }
        return sharedInstance;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fills at once, offline, for placements outside WindAds.NO_FILL; the SDK fetches an ad.
     */
    public void loadAd(final WindRewardAdRequest request) {
        final WindRewardedVideoAdListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (WindAds.NO_FILL.contains(request.placementId)) {
                    listener.onVideoAdLoadError(new WindAdError(40001, "no fill"), request.placementId);
                    return;
                }
                listener.onVideoAdPreLoadSuccess(request.placementId);
                listener.onVideoAdLoadSuccess(request.placementId);
            }
        });
    }

    /**
     * Ignores activity and load state, closing at once with the reward complete; the SDK plays a
     * video.
     */
    public void show(Activity activity, final WindRewardAdRequest request) {
        final WindRewardedVideoAdListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoAdPlayStart(request.placementId);
                listener.onVideoAdPlayEnd(request.placementId);
                listener.onVideoAdClosed(new WindRewardInfo(true), request.placementId);
            }
        });
    }
}
