package app.ad.callback;

/**
 * Turns a playback error into errorListener.onerror(), with nothing logged.
 */
public  class RewardVideoErrorRunnable implements Runnable {
        public final RewardVideoListener owner;

        public RewardVideoErrorRunnable(RewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.errorListener.onerror();
        }
    }
