/*
 * Runs on the UI thread when a splash ad fails to load: logs the code and message under
 * showSplashError, then calls the error listener, not the caller's OSETListener.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

/** 开屏广告加载错误回调任务。 */
public class SplashErrorTask implements Runnable {

    public final SplashAdListener listener;
    public final int code;
    public final String message;

    public SplashErrorTask(SplashAdListener listener, int code, String message) {
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // For code 40003 the builder holds "code:K40003---code:message:", and the message is
        // passed beside it.
        ErrorCodeBuilder.logWithPrefix(
                ErrorCodeBuilder.createBuilder("code:K").append(code).append("---code:message:"),
                message, "showSplashError");
        listener.errorListener.onerror();
    }
}
