package app.ad.callback;

import android.view.View;

import app.ads.AdUtils;

public  class InformationClickRunnable implements Runnable {
        public final InformationInteractionListener owner;

        public final View view;

        public InformationClickRunnable(InformationInteractionListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        /**
         * The key is requestId plus the view's tag; for example, "s1" and "0" give "s10". The stored
         * value limits the click report to once per key, across restarts. onClick still fires on
         * every click, and every view arriving here must carry a tag.
         */
        @Override
        public void run() {
            // 每个广告位的每条广告只上报一次点击
            if (AdUtils.getPref(this.owner.activity, this.owner.requestId + view.getTag().toString()).equals("")) {
                AdUtils.setPref(this.owner.activity, this.owner.requestId + view.getTag().toString(), "aa");
                AdUtils.reportEvent("http://track.adserver.example/track/event/click", this.owner.activity, this.owner.requestId, this.owner.advertId, 5, "chuanshanjia");

            }
            this.owner.listener.onClick(view);
        }
    }
