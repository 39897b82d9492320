/*
 * Tells the caller's OSETInformationListener that one information view finished rendering, calling
 * its onRenderSuess method with that view on the UI thread.
 */
package app.ad.callback;

import android.view.View;

public  class InformationRenderSuccessRunnable implements Runnable {
        public final InformationInteractionListener owner;

        public final View view;

        public InformationRenderSuccessRunnable(InformationInteractionListener owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        @Override
        public void run() {
            this.owner.listener.onRenderSuess(view);
        }
    }
