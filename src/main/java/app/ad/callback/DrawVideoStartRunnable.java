/*
 * Tells the caller's draw listener that an ad video started playing, reaching it through the video
 * listener's owning load listener.
 */
package app.ad.callback;

public  class DrawVideoStartRunnable implements Runnable {
        public final DrawFeedVideoListener owner;

        public DrawVideoStartRunnable(DrawFeedVideoListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.owner.listener.onVideoAdStartPlay();
        }
    }
