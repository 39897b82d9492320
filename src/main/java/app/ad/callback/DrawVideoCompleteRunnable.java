/*
 * Tells the caller's draw listener that an ad's video played to the end, reaching it through the
 * video listener's owner.
 */
package app.ad.callback;

public  class DrawVideoCompleteRunnable implements Runnable {
        public final DrawFeedVideoListener owner;

        public DrawVideoCompleteRunnable(DrawFeedVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.owner.listener.onVideoAdComplete();
        }
    }
