/*
 * Runs on the UI thread when a splash ad fails: logs the code and message under showSplashError,
 * then calls the error listener's onerror, while the caller's OSETListener hears nothing.
 */
package com.kc.openset.sdk;

import app.strings.ErrorCodeBuilder;

public class SplashErrorTask implements Runnable {
    public final SplashListener listener;
    public final int code;
    public final String messages;

    public SplashErrorTask(SplashListener listener, int code, String messages) {
        this.listener = listener;
        this.code = code;
        this.messages = messages;
    }

    @Override
    public void run() {
        ErrorCodeBuilder.logWithPrefix(ErrorCodeBuilder.createBuilder("code:S").append(code).append("---message:"),
                messages, "showSplashError");
        listener.errorListener.onerror();
    }
}
