/*
 * Runs on the UI thread when a full-screen video fails during playback: logs both codes under
 * showFullVideoError, then calls the error listener instead of the caller's listener.
 */
package app.ad.callback;

import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

/** 全屏视频播放错误回调 */
public class FullScreenPlayErrorTask implements Runnable {
    public final FullScreenInteractionListener interactionListener;
    public final int code;
    public final int extra;

    public FullScreenPlayErrorTask(FullScreenInteractionListener interactionListener, int code, int extra) {
        this.interactionListener = interactionListener;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public void run() {
        // extra is an int here, so code 1 with extra 2 logs "code:K1---code:message:2".
        ErrorReporter.logError("showFullVideoError",
                ErrorCodeBuilder.createBuilder("code:K")
                        .append(code).append("---code:message:").append(extra)
                        .toString());
        interactionListener.videoListener.errorListener.onerror();
    }
}
