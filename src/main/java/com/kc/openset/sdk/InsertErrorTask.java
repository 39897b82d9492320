/*
 * Runs on the UI thread when an insert ad fails: logs the code and message under showInsertError,
 * then calls the error listener's onerror, while the caller's OSETListener hears nothing.
 */
package com.kc.openset.sdk;

import app.strings.ErrorCodeBuilder;

public class InsertErrorTask implements Runnable {
    public final InsertListener listener;
    public final int code;
    public final String messages;

    public InsertErrorTask(InsertListener listener, int code, String messages) {
        this.listener = listener;
        this.code = code;
        this.messages = messages;
    }

    @Override
    public void run() {

        ErrorCodeBuilder.logWithPrefix(ErrorCodeBuilder.createBuilder("code:S").append(code).append("---message:"),
                messages, "showInsertError");
        listener.errorListener.onerror();
    }
}
