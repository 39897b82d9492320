/*
 * Runs on the UI thread when a reward video fails to load: logs the code and message under
 * showRewardVideoError, then calls the error listener rather than the caller's video listener.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

/** 激励视频广告加载错误回调 */
public class RewardErrorTask implements Runnable {
    public final KuaishouRewardVideoListener videoListener;
    public final int code;
    public final String message;

    public RewardErrorTask(KuaishouRewardVideoListener videoListener, int code, String message) {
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
                message, "showRewardVideoError");
        videoListener.errorListener.onerror();
    }
}
