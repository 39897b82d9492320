/*
 * Runs on the UI thread when a full screen video fails: logs the code and message under
 * showFullScreenError and calls the error listener's onerror; the caller's video listener gets
 * nothing.
 */
package com.kc.openset.sdk;

import app.strings.ErrorCodeBuilder;

public class FullScreenVideoErrorTask implements Runnable {
    public final FullScreenVideoListener listener;
    public final int code;
    public final String messages;

    public FullScreenVideoErrorTask(FullScreenVideoListener listener, int code, String messages) {
        this.listener = listener;
        this.code = code;
        this.messages = messages;
    }

    @Override
    public void run() {
        ErrorCodeBuilder.logWithPrefix(ErrorCodeBuilder.createBuilder("code:S").append(code).append("---message:"),
                messages, "showFullScreenError");
        listener.errorListener.onerror();
    }
}
