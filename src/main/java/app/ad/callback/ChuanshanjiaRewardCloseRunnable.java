/*
 * Runs on the UI thread when a chuanshanjia reward video closes. It reports a close event with
 * type 4 for the owner's request and advert, then calls the app listener's onClose.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class ChuanshanjiaRewardCloseRunnable implements Runnable {
        public final ChuanshanjiaRewardVideoListener owner;

        public ChuanshanjiaRewardCloseRunnable(ChuanshanjiaRewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/close", this.owner.activity, this.owner.requestId, this.owner.advertId, 4, "chuanshanjia");
            this.owner.listener.onClose();
        }
    }
