/*
 * Logs a reward video load error under the showRewardVodeoError tag, then calls
 * errorListener.onerror on the UI thread.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

public  class RewardErrorRunnable implements Runnable {
        public final RewardLoadListener owner;

        public final int code;

        public final String message;

        public RewardErrorRunnable(RewardLoadListener owner, int code, String message) {
            this.owner = owner;
            this.code = code;
            this.message = message;
        }

        @Override
        public void run() {
            // Code 40000 leaves 40000---message:B after the builder's prefix, and the SDK message
            // reaches logWithPrefix separately.
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message:B");
            ErrorCodeBuilder.logWithPrefix(text, message, "showRewardVodeoError");
            this.owner.errorListener.onerror();
        }
    }
