/*
 * Passes a draw feed render failure, with its view, message and code, on to the caller's listener;
 * unlike the banner and information paths, nothing is logged here.
 */
package app.ad.callback;

import android.view.View;

public  class DrawRenderFailRunnable implements Runnable {
        public final DrawInteractionListener owner;

        public final View view;

        public final String msg;

        public final int code;

        public DrawRenderFailRunnable(DrawInteractionListener owner, View view, String msg, int code) {
            this.owner = owner;
            this.view = view;
            this.msg = msg;
            this.code = code;
        }

        @Override
        public void run() {
            owner.owner.listener.onRenderFail(view, msg, code);
        }
    }
