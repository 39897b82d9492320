/*
 * Reports request_success once for the whole information batch, then hands the caller the list of
 * views; it runs on the UI thread after every returned ad has been bound and told to render.
 */
package app.ad.callback;

import android.view.View;

import java.util.List;

import app.ads.AdUtils;

public  class InformationSuccessRunnable implements Runnable {
        public final InformationLoadListener owner;

        public final List<View> views;

        public InformationSuccessRunnable(InformationLoadListener owner, List<View> views) {
            this.owner = owner;
            this.views = views;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/request_success", this.owner.activity, this.owner.requestId, this.owner.advertId, 5, "chuanshanjia");
            this.owner.listener.loadSuccess(views);
        }
    }
