/*
 * Reports an information ad impression with type 5, the same value the feed's request and
 * request_success reports use, then passes the shown view to the caller's onShow.
 */
package app.ad.callback;

import android.view.View;

import app.ads.AdUtils;

public  class InformationShowRunnable implements Runnable {
        public final InformationInteractionListener owner;

        public final View view;

        public InformationShowRunnable(InformationInteractionListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/imp", this.owner.activity, this.owner.requestId, this.owner.advertId, 5, "chuanshanjia");
            this.owner.listener.onShow(view);
        }
    }
