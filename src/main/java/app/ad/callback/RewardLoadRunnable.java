package app.ad.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.AdUtils;

public  class RewardLoadRunnable implements Runnable {
        public final RewardLoadListener owner;

        public final TTRewardVideoAd ad;

        public RewardLoadRunnable(RewardLoadListener owner, TTRewardVideoAd ad) {
            this.owner = owner;
            this.ad = ad;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/request_success", this.owner.activity, this.owner.requestId, this.owner.advertId, 4, "chuanshanjia");
            // Bound before showing so show, click, close and reward events reach the listener.
            this.owner.manager.bindRewardVideoListener(this.owner.activity, this.owner.requestId, this.owner.advertId, ad, this.owner.listener, this.owner.errorListener);
            if (this.owner.loadType == 0) {
                ad.showRewardVideoAd(this.owner.activity);
            } else {
                // The ad is kept in the static field, and the pref key advertId + "_load" is set to
                // "chuanshanjia"; for example, advertId "a1" writes "a1_load".
                ChuanshanjiaAdManager.rewardVideoAd = ad;
                AdUtils.setPref(this.owner.activity, owner.advertId +"_load", "chuanshanjia");
                this.owner.listener.onLoad();
            }
        }
    }
