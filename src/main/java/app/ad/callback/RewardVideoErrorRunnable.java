/*
 * Turns a reward video playback error into errorListener.onerror with no log line, using the
 * listener that bindRewardVideoListener passed in.
 */
package app.ad.callback;

public  class RewardVideoErrorRunnable implements Runnable {
        public final ChuanshanjiaRewardVideoListener owner;

        public RewardVideoErrorRunnable(ChuanshanjiaRewardVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.errorListener.onerror();
        }
    }
