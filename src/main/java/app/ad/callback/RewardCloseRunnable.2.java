package app.ad.callback;

import app.ads.AdUtils;

/**
 * Reports a close with type 4, then calls onClose on the UI thread.
 */
public  class RewardCloseRunnable implements Runnable {
        public final RewardVideoListener owner;

        public RewardCloseRunnable(RewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            AdUtils.reportEvent("http://track.adserver.example/track/event/close", this.owner.activity, this.owner.solt, this.owner.appId, 4, "chuanshanjia");
            this.owner.listener.onClose();
        }
    }
