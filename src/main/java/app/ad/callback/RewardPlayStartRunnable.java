/*
 * Marks the start of rewarded playback: it sends an impression tracking event with type code 4 and
 * the sigmob label, then calls the listener's onShow.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class RewardPlayStartRunnable implements Runnable{
    public final RewardVideoListener rewardListener;

    public RewardPlayStartRunnable(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/imp";
        AdUtils.reportEvent(url, rewardListener.activity,rewardListener.requestId, rewardListener.advertId,4,"sigmob");
        rewardListener.listener.onShow();
    }
}
