/*
 * Runs on the UI thread when a banner fails: logs the code and message under showBannerError, then
 * calls the error listener's onerror, while the caller's OSETListener hears nothing.
 */
package com.kc.openset.sdk;

import app.strings.ErrorCodeBuilder;

public class BannerErrorTask implements Runnable {
    public final BannerListener listener;
    public final int code;
    public final String messages;

    public BannerErrorTask(BannerListener listener, int code, String messages) {
        this.listener = listener;
        this.code = code;
        this.messages = messages;
    }

    @Override
    public void run() {

        ErrorCodeBuilder.logWithPrefix(ErrorCodeBuilder.createBuilder("code:S").append(code).append("---message:"),
                messages, "showBannerError");
        listener.errorListener.onerror();
    }
}
