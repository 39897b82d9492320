package app.ad.callback;

import app.strings.ErrorCodeBuilder;

/**
 * Logs with a "---message--" separator under showBannerError, then calls errorListener.onerror().
 */
public  class BannerRenderFailRunnable implements Runnable {
        public final BannerInteractionListener owner;

        public final int code;

        public final String meages;

        public BannerRenderFailRunnable(BannerInteractionListener owner, int code, String meages) {
            this.owner = owner;
            this.code = code;
            this.meages = meages;
        }

        @Override
        public void run() {
            StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message--");
            ErrorCodeBuilder.logWithPrefix(text, meages, "showBannerError");
            this.owner.errorListener.onerror();
        }
    }
