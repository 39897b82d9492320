/*
 * Runs on the UI thread when a full-screen video fails to load: logs the code and message under
 * showFullVideoError, then calls the error listener rather than the caller's video listener.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

/** 全屏视频广告加载错误回调 */
public class FullScreenErrorTask implements Runnable {
    public final KuaishouFullScreenVideoListener videoListener;
    public final int code;
    public final String message;

    public FullScreenErrorTask(KuaishouFullScreenVideoListener videoListener, int code, String message) {
        this.videoListener = videoListener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // For code 40003 the builder holds "code:K40003---code:message:", and the message is
        // passed beside it to be joined in the log.
        ErrorCodeBuilder.logWithPrefix(
                ErrorCodeBuilder.createBuilder("code:K").append(code).append("---code:message:"),
                message, "showFullVideoError");
        videoListener.errorListener.onerror();
    }
}
