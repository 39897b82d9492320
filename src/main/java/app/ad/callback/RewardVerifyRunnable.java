package app.ad.callback;

/**
 * Forwards the reward to onReward with no event report.
 */
public  class RewardVerifyRunnable implements Runnable {
        public final RewardVideoListener owner;

        public RewardVerifyRunnable(RewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.listener.onReward();
        }
    }
