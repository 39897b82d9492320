/*
 * Runs on the UI thread when a reward video fails: logs the code and message under showRewardError
 * and calls the error listener's onerror; the caller's video listener gets nothing.
 */
package com.kc.openset.sdk;

import app.strings.ErrorCodeBuilder;

public class RewardVideoErrorTask implements Runnable {
    public final RewardVideoListener listener;
    public final int code;
    public final String messages;

    public RewardVideoErrorTask(RewardVideoListener listener, int code, String messages) {
        this.listener = listener;
        this.code = code;
        this.messages = messages;
    }

    @Override
    public void run() {
        ErrorCodeBuilder.logWithPrefix(ErrorCodeBuilder.createBuilder("code:S").append(code).append("---message:"),
                messages, "showRewardError");
        listener.errorListener.onerror();
    }
}
