/*
 * Runs on the UI thread when a chuanshanjia full-screen video ad closes. It reports a close
 * tracking event with type 3 for the owner's request and advert, then calls the app listener's
 * onClose.
 */
package app.ad.callback;

import app.ads.AdUtils;

public  class ChuanshanjiaFullScreenCloseRunnable implements Runnable {
        public final ChuanshanjiaFullScreenInteractionListener owner;

        public ChuanshanjiaFullScreenCloseRunnable(ChuanshanjiaFullScreenInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/close", this.owner.activity, this.owner.requestId, this.owner.advertId, 3, "chuanshanjia");

            this.owner.listener.onClose();
        }
    }
