/*
 * Logs a draw feed load error under the showDrawFeed_onError tag, then calls errorListener.onerror
 * on the UI thread.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

public  class DrawFeedErrorRunnable implements Runnable {
        public final DrawFeedLoadListener owner;

        public final int code;

        public final String message;

        public DrawFeedErrorRunnable(DrawFeedLoadListener owner, int code, String message) {
            this.owner = owner;
            this.code = code;
            this.message = message;
        }

        @Override
        public void run() {
            // Uses a two-dash separator, so code 20001 leaves 20001--message:B after the prefix.
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("--message:B");
            ErrorCodeBuilder.logWithPrefix(text, message, "showDrawFeed_onError");
            this.owner.errorListener.onerror();
        }
    }
