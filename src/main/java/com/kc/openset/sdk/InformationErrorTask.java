/*
 * Runs on the UI thread when feed loading fails: the code arrives as a String rather than an int,
 * is logged with the message under showInformationError, and the error listener's onerror is
 * called.
 */
package com.kc.openset.sdk;

import app.strings.ErrorCodeBuilder;

public class InformationErrorTask implements Runnable {
    public final InformationListener listener;
    public final String code;
    public final String messages;

    public InformationErrorTask(InformationListener listener, String code, String messages) {
        this.listener = listener;
        this.code = code;
        this.messages = messages;
    }

    @Override
    public void run() {
        ErrorCodeBuilder.logWithPrefix(ErrorCodeBuilder.createBuilder("code:S").append(code).append("--message:"),
                messages, "showInformationError");
        listener.errorListener.onerror();
    }
}
