/*
 * Logs one information ad's render failure under the showInformationError tag and tells the caller
 * which view failed through onRenderFail, without calling errorListener.
 */
package app.ad.callback;

import android.view.View;

import app.strings.ErrorCodeBuilder;

public  class InformationRenderFailRunnable implements Runnable {
        public final InformationInteractionListener owner;

        public final int code;

        public final String message;
        public final View view;

        public InformationRenderFailRunnable(InformationInteractionListener owner, int code, String message, View view) {
            this.owner = owner;
            this.code = code;
            this.message = message;
            this.view = view;
        }

        @Override
        public void run() {
            // Code 107 leaves 107---message-- after the prefix; this form uses dashes where the
            // load errors use message:B.
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message--");
            ErrorCodeBuilder.logWithPrefix(text, message, "showInformationError");
            this.owner.listener.onRenderFail(view);
        }
    }
