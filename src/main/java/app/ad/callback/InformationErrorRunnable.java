package app.ad.callback;

import app.strings.ErrorCodeBuilder;

/**
 * Logs code and message under NativeExpressAdListener with a "--message:B" separator, then calls
 * errorListener.onerror().
 */
public  class InformationErrorRunnable implements Runnable {
        public final InformationLoadListener owner;

        public final int code;

        public final String messag;

        public InformationErrorRunnable(InformationLoadListener owner, int code, String messag) {
            this.owner = owner;
            this.code = code;
            this.messag = messag;
        }

        @Override
        public void run() {
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("--message:B");
            ErrorCodeBuilder.logWithPrefix(text, messag, "NativeExpressAdListener");
            owner.errorListener.onerror();
        }
    }
