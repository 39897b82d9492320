package app.ad.callback;

/**
 * Forwards video completion with no event report.
 */
public  class FullScreenVideoEndRunnable implements Runnable {
        public final FullScreenInteractionListener owner;

        public FullScreenVideoEndRunnable(FullScreenInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.listener.onVideoEnd();
        }
    }
