/*
 * Runs the steps after a successful Sigmob reward load, reading state from the wrapped
 * RewardVideoListener. It reports request_success with type 4, then shows the ad when modeType is
 * 0 or otherwise marks it loaded and calls onLoad.
 */
package app.ad.callback;

import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;

import app.ads.AdUtils;

public class SigmobRewardLoadRunnable implements Runnable {
    public final RewardVideoListener rewardListener;

    public SigmobRewardLoadRunnable(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/request_success";
        AdUtils.reportEvent(url, rewardListener.activity,rewardListener.requestId, rewardListener.advertId,4,"sigmob");

        if (rewardListener.modeType == 0) {
            // Uses the shared reward instance with the request kept on the manager.
            WindRewardedVideoAd.sharedInstance().show(rewardListener.activity, rewardListener.manager.rewardRequest);
        } else {
            // For example, advertId "w1" stores "w1_load" = "sigmob".
            AdUtils.setPref(rewardListener.activity, rewardListener.advertId + "_load","sigmob");
            rewardListener.listener.onLoad();
        }
    }
}
