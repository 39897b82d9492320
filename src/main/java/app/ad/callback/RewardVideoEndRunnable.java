package app.ad.callback;

/**
 * Forwards video completion with no event report.
 */
public  class RewardVideoEndRunnable implements Runnable {
        public final RewardVideoListener owner;

        public RewardVideoEndRunnable(RewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.listener.onVideoEnd();
        }
    }
