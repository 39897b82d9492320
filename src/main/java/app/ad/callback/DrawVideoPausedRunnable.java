/*
 * Tells the caller's draw listener that an ad video paused, reaching it through the owning load
 * listener of the video listener.
 */
package app.ad.callback;

public  class DrawVideoPausedRunnable implements Runnable {
        public final DrawFeedVideoListener owner;

        public DrawVideoPausedRunnable(DrawFeedVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.owner.listener.onVideoAdPaused();
        }
    }
