/*
 * Tells the caller's draw listener that an ad view was shown; unlike the banner show path, this
 * runnable reports no impression event.
 */
package app.ad.callback;

import android.view.View;

public  class DrawShowRunnable implements Runnable {
        public final DrawInteractionListener owner;

        public final View view;

        public DrawShowRunnable(DrawInteractionListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public void run() {
            owner.owner.listener.onAdShow(view);
        }
    }
