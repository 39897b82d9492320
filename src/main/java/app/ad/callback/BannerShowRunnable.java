/*
 * Reports a banner impression through AdUtils.reportEvent with the owning listener's activity and
 * ids, then tells the caller's OSETListener that the ad was shown.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class BannerShowRunnable implements Runnable {
        public final BannerInteractionListener owner;

        public BannerShowRunnable(BannerInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/imp", this.owner.activity, this.owner.requestId, this.owner.advertId, 1, "chuanshanjia");
            this.owner.listener.onShow();
        }
    }
