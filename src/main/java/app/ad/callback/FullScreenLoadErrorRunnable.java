/*
 * Reports a full-screen video load failure. It logs the WindAdError's code and message under the
 * showFullVodeoError tag as one string, code:E then the code, ---message: then the message, and
 * then calls the owning listener's error listener.
 */
package app.ad.callback;

import com.sigmob.windad.WindAdError;

import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class FullScreenLoadErrorRunnable implements Runnable{
    public final FullScreenVideoListener fullScreenListener;
    public final WindAdError winAdError;

    public FullScreenLoadErrorRunnable(FullScreenVideoListener fullScreenListener, WindAdError winAdError) {
        this.fullScreenListener = fullScreenListener;
        this.winAdError = winAdError;
    }

    @Override
    public void run() {
        ErrorReporter.logError("showFullVodeoError", ErrorCodeBuilder.createBuilder("code:E").append(winAdError.getErrorCode()).append("---message:").append(winAdError.getMessage()).toString());
        fullScreenListener.errorListener.onerror();
    }
}
