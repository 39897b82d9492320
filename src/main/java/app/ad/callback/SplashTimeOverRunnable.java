/*
 * Reports a close event with type 0 and calls the caller's onClose, matching SplashSkipRunnable
 * step for step, so the caller cannot tell the two apart.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class SplashTimeOverRunnable implements Runnable {
        public final ChuanshanjiaSplashInteractionListener owner;

        public SplashTimeOverRunnable(ChuanshanjiaSplashInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/close", this.owner.activity, this.owner.requestId, this.owner.advertId, 0, "chuanshanjia");
            this.owner.listener.onClose();
        }
    }
