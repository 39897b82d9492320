/*
 * Reports a close event with type 0, as loadSplashAd does for its request, then calls the caller's
 * onClose; SplashTimeOverRunnable takes the same steps, so the caller sees skip and timeout alike.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class SplashSkipRunnable implements Runnable {
        public final ChuanshanjiaSplashInteractionListener owner;

        public SplashSkipRunnable(ChuanshanjiaSplashInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/close", this.owner.activity, this.owner.requestId, this.owner.advertId, 0, "chuanshanjia");
            this.owner.listener.onClose();
        }
    }
