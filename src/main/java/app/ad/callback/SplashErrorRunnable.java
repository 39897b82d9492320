/*
 * Runs when a splash ad fails to present. It logs the WindAdError's code and message under
 * showSplashError, joined as code:E, the code, ---message: and the message, then calls the
 * SplashListener's error listener.
 */
package app.ad.callback;

import com.sigmob.windad.WindAdError;

import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class SplashErrorRunnable implements Runnable{
    public final SplashListener splashListener;
    public final WindAdError winAdError;

    public SplashErrorRunnable(SplashListener splashListener, WindAdError winAdError) {
        this.splashListener = splashListener;
        this.winAdError = winAdError;
    }

    @Override
    public void run() {
        ErrorReporter.logError("showSplashError", ErrorCodeBuilder.createBuilder("code:E").append(winAdError.getErrorCode()).append("---message:").append(winAdError.getMessage()).toString());
        splashListener.errorListener.onerror();
    }
}
