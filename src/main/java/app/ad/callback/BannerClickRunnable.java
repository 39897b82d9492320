/*
 * Reports a banner click through AdUtils.reportEvent, using the owning listener's activity and
 * ids, and then passes the click on to the caller's OSETListener.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class BannerClickRunnable implements Runnable {
        public final BannerInteractionListener owner;

        public BannerClickRunnable(BannerInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/click", this.owner.activity, this.owner.requestId, this.owner.advertId, 1, "chuanshanjia");
            this.owner.listener.onClick();
        }
    }
