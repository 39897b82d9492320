/*
 * Runs once a full-screen video ad has loaded. It reports request success with type code 3 and has
 * the owner's manager bind the ad's listener. It then either shows the ad right away or keeps it
 * for later, depending on the owner's flag.
 */
package app.ad.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.AdUtils;

public  class FullScreenLoadRunnable implements Runnable {
        public final FullScreenLoadListener owner;

        public final TTFullScreenVideoAd ad;

        public FullScreenLoadRunnable(FullScreenLoadListener owner, TTFullScreenVideoAd ad) {
            this.owner = owner;
            this.ad = ad;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/request_success", this.owner.activity, this.owner.requestId, this.owner.advertId, 3, "chuanshanjia");
            // Binding comes before showing, so the ad's callbacks already reach the listener when
            // playback starts.
            this.owner.manager.bindFullScreenVideoListener(this.owner.activity, this.owner.requestId, this.owner.advertId, ad, this.owner.listener);
            if (this.owner.flag == 0) {
                ad.showFullScreenVideoAd(this.owner.activity);
            } else {
                // The ad is kept in the static field, and the pref key advertId + "_load" is set to
                // "chuanshanjia"; for example, advertId "a1" writes "a1_load".
                ChuanshanjiaAdManager.fullScreenVideoAd = ad;
                AdUtils.setPref(this.owner.activity, owner.advertId +"_load", "chuanshanjia");
                this.owner.listener.onLoad();
            }
        }
    }
