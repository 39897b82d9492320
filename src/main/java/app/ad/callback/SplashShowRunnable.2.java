package app.ad.callback;

import app.ads.AdUtils;

/**
 * Reports an impression with type 0, then calls onShow on the UI thread.
 */
public  class SplashShowRunnable implements Runnable {
        public final SplashInteractionListener owner;

        public SplashShowRunnable(SplashInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/imp", this.owner.activity, this.owner.solt, this.owner.appId, 0, "chuanshanjia");
            this.owner.listener.onShow();
        }
    }
