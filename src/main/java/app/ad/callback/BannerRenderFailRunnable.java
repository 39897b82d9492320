/*
 * Logs a banner render failure under the showBannerError tag, then calls errorListener.onerror.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

public  class BannerRenderFailRunnable implements Runnable {
        public final BannerInteractionListener owner;

        public final int code;

        public final String message;

        public BannerRenderFailRunnable(BannerInteractionListener owner, int code, String message) {
            this.owner = owner;
            this.code = code;
            this.message = message;
        }

        @Override
        public void run() {
            // For code 107, the builder gets 107---message-- appended after its prefix, and the
            // SDK message is given to logWithPrefix separately.
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message--");
            ErrorCodeBuilder.logWithPrefix(text, message, "showBannerError");
            this.owner.errorListener.onerror();
        }
    }
