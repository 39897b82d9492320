/*
 * Handles the closing of a rewarded video: it sends a close tracking event with type code 4 and
 * the sigmob label from the owning listener's activity and IDs, then calls onClose.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class RewardCloseRunnable implements Runnable{
    public final RewardVideoListener rewardListener;

    public RewardCloseRunnable(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/close";
        AdUtils.reportEvent(url, rewardListener.activity,rewardListener.requestId, rewardListener.advertId,4,"sigmob");
        rewardListener.listener.onClose();
    }
}
