/*
 * Runs on the UI thread when a chuanshanjia full-screen video ad is clicked. It reports a click
 * tracking event for the owner's request and advert with type 3, then calls the app listener's
 * onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class ChuanshanjiaFullScreenClickRunnable implements Runnable {
        public final ChuanshanjiaFullScreenInteractionListener owner;

        public ChuanshanjiaFullScreenClickRunnable(ChuanshanjiaFullScreenInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/click", this.owner.activity, this.owner.requestId, this.owner.advertId, 3, "chuanshanjia");
            this.owner.listener.onClick();
        }
    }
