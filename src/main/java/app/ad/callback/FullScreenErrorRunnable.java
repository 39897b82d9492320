/*
 * Logs a full-screen video load error under the showFullVideoError tag, then calls
 * errorListener.onerror on the UI thread.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

public  class FullScreenErrorRunnable implements Runnable {
        public final FullScreenLoadListener owner;

        public final int code;

        public final String message;

        public FullScreenErrorRunnable(FullScreenLoadListener owner, int code, String message) {
            this.owner = owner;
            this.code = code;
            this.message = message;
        }

        @Override
        public void run() {
            // Code 40020 leaves 40020---message:B after the builder's prefix, and the SDK message
            // goes to logWithPrefix separately.
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message:B");
            ErrorCodeBuilder.logWithPrefix(text, message, "showFullVideoError");
            this.owner.errorListener.onerror();
        }
    }
