/*
 * Tells the caller's OSETVideoListener that the reward video finished playing; no tracking event
 * is reported for the end.
 */
package app.ad.callback;

public  class RewardVideoEndRunnable implements Runnable {
        public final ChuanshanjiaRewardVideoListener owner;

        public RewardVideoEndRunnable(ChuanshanjiaRewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.listener.onVideoEnd();
        }
    }
