/*
 * Reports a reward video impression through AdUtils.reportEvent with type 4, as loadRewardVideo
 * does for its request, and then tells the caller's listener the video was shown.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class RewardShowRunnable implements Runnable {
        public final ChuanshanjiaRewardVideoListener owner;

        public RewardShowRunnable(ChuanshanjiaRewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/imp", this.owner.activity, this.owner.requestId, this.owner.advertId, 4, "chuanshanjia");
            this.owner.listener.onShow();
        }
    }
