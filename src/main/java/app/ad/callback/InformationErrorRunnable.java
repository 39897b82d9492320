/*
 * Logs an information feed load error under the NativeExpressAdListener tag, then calls
 * errorListener.onerror on the UI thread.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

public  class InformationErrorRunnable implements Runnable {
        public final InformationLoadListener owner;

        public final int code;

        public final String message;

        public InformationErrorRunnable(InformationLoadListener owner, int code, String message) {
            this.owner = owner;
            this.code = code;
            this.message = message;
        }

        @Override
        public void run() {
            // Code 40025 leaves 40025--message:B after the builder's prefix, and the SDK message
            // is given to logWithPrefix separately.
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("--message:B");
            ErrorCodeBuilder.logWithPrefix(text, message, "NativeExpressAdListener");
            owner.errorListener.onerror();
        }
    }
