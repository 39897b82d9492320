/*
 * Runs on the UI thread when a chuanshanjia splash ad is clicked. It reports a click event with
 * type 0 for the owner's request and advert, then calls the app listener's onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class ChuanshanjiaSplashClickRunnable implements Runnable {
        public final ChuanshanjiaSplashInteractionListener owner;

        public ChuanshanjiaSplashClickRunnable(ChuanshanjiaSplashInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/click", this.owner.activity, this.owner.requestId, this.owner.advertId, 0, "chuanshanjia");
            this.owner.listener.onClick();
        }
    }
