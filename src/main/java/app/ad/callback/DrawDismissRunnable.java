/*
 * Tells the caller's draw listener that an ad closed, passing that ad's own express view taken
 * from the interaction listener.
 */
package app.ad.callback;

public  class DrawDismissRunnable implements Runnable {
        public final DrawInteractionListener owner;

        public DrawDismissRunnable(DrawInteractionListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.owner.listener.onClose(owner.ad.getExpressAdView());
        }
    }
