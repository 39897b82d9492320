/*
 * Handles a rewarded video click: it sends a click tracking event with type code 4 and the sigmob
 * label from the owning listener's activity and IDs, then calls onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

public class RewardClickRunnable implements Runnable {
    public final RewardVideoListener rewardListener;

    public RewardClickRunnable(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        String url = "http://track.eventhub.example/track/event/click";
        AdUtils.reportEvent(url, rewardListener.activity,rewardListener.requestId, rewardListener.advertId,4,"sigmob");
        rewardListener.listener.onClick();
    }
}
