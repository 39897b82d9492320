/*
 * Handles one native express video error: it logs the error, then passes it to the caller's
 * listener with a code built from "A" followed by the SDK's numeric error code.
 */
package app.ad.callback;

import com.kc.openset.OSETInformationListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;
import lombok.RequiredArgsConstructor;

/**
 * Lombok generates the constructor from the final fields in declared order: listener, view, error.
 */
@RequiredArgsConstructor
class VideoErrorNotifier implements Runnable {
    private final OSETInformationListener infoListener;
    private final NativeExpressADView view;
    private final AdError error;

    @Override
    public void run() {
        ErrorReporter.logError("InformationError",
                ErrorCodeBuilder.createBuilder("code:A").append(error.getErrorCode()).append("---message:").append(error.getErrorMsg()).toString());
        infoListener.onVideoPlayError(view, ErrorCodeBuilder.createBuilder("A").append(error.getErrorCode()).toString(),
                error.getErrorMsg());
    }
}
