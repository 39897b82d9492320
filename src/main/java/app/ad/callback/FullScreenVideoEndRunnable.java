/*
 * Tells the caller's OSETVideoListener that the full-screen video finished, on the UI thread; no
 * tracking event is reported here.
 */
package app.ad.callback;

public  class FullScreenVideoEndRunnable implements Runnable {
        public final ChuanshanjiaFullScreenInteractionListener owner;

        public FullScreenVideoEndRunnable(ChuanshanjiaFullScreenInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.listener.onVideoEnd();
        }
    }
