/*
 * Runs on the UI thread when a chuanshanjia reward video is clicked. It reports a click event with
 * type 4 for the owner's request and advert, then calls the app listener's onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class ChuanshanjiaRewardClickRunnable implements Runnable {
        public final ChuanshanjiaRewardVideoListener owner;

        public ChuanshanjiaRewardClickRunnable(ChuanshanjiaRewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/click", this.owner.activity, this.owner.requestId, this.owner.advertId, 4, "chuanshanjia");
            this.owner.listener.onClick();

        }
    }
