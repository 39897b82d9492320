/*
 * Reports a full-screen video impression through AdUtils.reportEvent with type 3, the same value
 * loadFullScreenVideo reports its request with, and then tells the caller's listener the video was
 * shown.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class FullScreenShowRunnable implements Runnable {
        public final ChuanshanjiaFullScreenInteractionListener owner;

        public FullScreenShowRunnable(ChuanshanjiaFullScreenInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/imp", this.owner.activity, this.owner.requestId, this.owner.advertId, 3, "chuanshanjia");

            this.owner.listener.onShow();
        }
    }
