/*
 * Forwards a draw feed ad click, with the clicked view, to the caller's
 * OSETDrawInformationListener, reaching it through the interaction listener's owning load
 * listener.
 */
package app.ad.callback;

import android.view.View;

public  class DrawClickRunnable implements Runnable {
        public final DrawInteractionListener owner;

        public final View view;

        public DrawClickRunnable(DrawInteractionListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public void run() {
            owner.owner.listener.onAdClicked(view);
        }
    }
