/*
 * Carries one progress update, the current position and total duration as the SDK gave them, to
 * the caller's draw listener on the UI thread; each update gets its own instance.
 */
package app.ad.callback;

public  class DrawVideoProgressRunnable implements Runnable {
        public final DrawFeedVideoListener owner;

        public final long current;

        public final long duration;

        public DrawVideoProgressRunnable(DrawFeedVideoListener owner, long current, long duration) {
            this.owner = owner;
            this.current = current;
            this.duration = duration;
        }

        @Override
        public void run() {
            owner.owner.listener.onProgressUpdate(current, duration);
        }
    }
