/*
 * Tells the caller's draw listener that one ad's view finished rendering; DrawInteractionListener
 * posts one per successful render.
 */
package app.ad.callback;

import android.view.View;

public  class DrawRenderSuccessRunnable implements Runnable {
        public final DrawInteractionListener owner;

        public final View view;

        public DrawRenderSuccessRunnable(DrawInteractionListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public void run() {
            owner.owner.listener.onRenderSuccess(view);
        }
    }
