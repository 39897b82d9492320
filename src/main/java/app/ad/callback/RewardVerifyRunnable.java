/*
 * Passes a reward grant on to the caller's OSETVideoListener.onReward; nothing is reported to the
 * tracking URLs here.
 */
package app.ad.callback;

public  class RewardVerifyRunnable implements Runnable {
        public final ChuanshanjiaRewardVideoListener owner;

        public RewardVerifyRunnable(ChuanshanjiaRewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.listener.onReward();
        }
    }
