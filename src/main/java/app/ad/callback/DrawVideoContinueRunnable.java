/*
 * Tells the caller's draw listener that a paused ad video resumed, reaching it through the video
 * listener's owning load listener.
 */
package app.ad.callback;

public  class DrawVideoContinueRunnable implements Runnable {
        public final DrawFeedVideoListener owner;

        public DrawVideoContinueRunnable(DrawFeedVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.owner.listener.onVideoAdContinuePlay();
        }
    }
