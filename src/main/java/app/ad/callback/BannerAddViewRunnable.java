/*
 * Puts a banner's rendered view into the listener's container on the UI thread, replacing whatever
 * was shown there.
 */
package app.ad.callback;

import android.view.View;

public  class BannerAddViewRunnable implements Runnable {
        public final BannerInteractionListener owner;

        public final View view;

        public BannerAddViewRunnable(BannerInteractionListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public void run() {
            // Clearing first leaves this view as the container's only child, even after repeated
            // renders.
            owner.container.removeAllViews();
            owner.container.addView(view);
        }
    }
