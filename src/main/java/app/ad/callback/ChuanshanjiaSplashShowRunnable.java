/*
 * Runs on the UI thread when a chuanshanjia splash ad is shown. It reports an impression event
 * with type 0 for the owner's request and advert, then calls the app listener's onShow.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class ChuanshanjiaSplashShowRunnable implements Runnable {
        public final ChuanshanjiaSplashInteractionListener owner;

        public ChuanshanjiaSplashShowRunnable(ChuanshanjiaSplashInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/imp", this.owner.activity, this.owner.requestId, this.owner.advertId, 0, "chuanshanjia");
            this.owner.listener.onShow();
        }
    }
