/*
 * Turns guangdiantong splash callbacks into tracking events and OSETListener calls for splash type
 * 0. Dismiss, present and click post a runnable to the activity's UI thread that reports the
 * matching event and then calls the listener. A no-ad result is logged and passed to the error
 * listener. The loaded callback sends only request_success, on the calling thread and without
 * touching the listener, and tick and exposure do nothing.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class GuangdiantongSplashListener implements SplashADListener {

    public final Activity activity;
    public final OSETListener listener;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;

    public GuangdiantongSplashListener(AdController manager, Activity activity, String requestId, String advertId, OSETListener listener, SDKErrorListener errorListener) {
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void onADDismissed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dismissal, whether skipped or timed out, is reported as a close and ends in
                // onClose.
                AdUtils.reportEvent("http://stats.example/track/event/close",activity,requestId,advertId,0,"guangdiantong");
                listener.onClose();
            }
        });
    }
    @Override
    public void onNoAD(AdError adError) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error code and message are logged under "showSplashError" before the error
                // listener is told, on the UI thread.
                ErrorReporter.logError("showSplashError",ErrorCodeBuilder.createBuilder("code:A").append(adError.getErrorCode()).append("---code:message:").append(adError.getErrorMsg()).toString());
                errorListener.onerror();
            }
        });
    }

    @Override
    public void onADPresent() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The impression is counted on present; onADExposure does nothing.
                AdUtils.reportEvent("http://stats.example/track/event/imp", activity, requestId, advertId, 0, "guangdiantong");
                listener.onShow();
            }
        });

    }

    @Override
    public void onADClicked() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/click", activity, requestId, advertId, 0, "guangdiantong");
                listener.onClick();
            }
        });
    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLoaded(long l) {
        // Unlike the other callbacks, this one is not posted to the UI thread and does not notify
        // the listener; it only reports that the request succeeded.
        AdUtils.reportEvent("http://stats.example/track/event/request_success",activity,requestId,advertId,0,"guangdiantong");
    }
}
