/*
 * Handles a full-screen video play failure the same way as a load failure. The WindAdError's code
 * and message are logged under showFullVodeoError, joined with code:E and ---message:, and then
 * the owning listener's error listener is called.
 */
package app.ad.callback;

import com.sigmob.windad.WindAdError;

import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class FullScreenPlayErrorRunnable implements Runnable {
    public final FullScreenVideoListener fullScreenListener;
    public final WindAdError winAdError;

    public FullScreenPlayErrorRunnable(FullScreenVideoListener fullScreenListener, WindAdError winAdError) {
        this.fullScreenListener = fullScreenListener;
        this.winAdError = winAdError;
    }

    @Override
    public void run() {
        ErrorReporter.logError("showFullVodeoError", ErrorCodeBuilder.createBuilder("code:E").append(winAdError.getErrorCode()).append("---message:").append(winAdError.getMessage()).toString());
        fullScreenListener.errorListener.onerror();
    }
}
