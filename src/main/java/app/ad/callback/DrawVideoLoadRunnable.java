/*
 * Tells the caller's draw listener that an ad video loaded, reaching it through the video
 * listener's owning load listener.
 */
package app.ad.callback;

public  class DrawVideoLoadRunnable implements Runnable {
        public final DrawFeedVideoListener owner;

        public DrawVideoLoadRunnable(DrawFeedVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.owner.listener.onVideoLoad();
        }
    }
