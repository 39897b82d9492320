/*
 * Forwards the SDK's banner ad callbacks to an OSETListener and sends a stats report for each
 * event. Click, close and exposure are posted to the UI thread, where the report runs before the
 * listener call. A received ad is only reported and notifies no listener. A failed load logs the
 * SDK's code and message, then signals errorListener. The overlay and leave-app callbacks do
 * nothing.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class BannerListener implements UnifiedBannerADListener {

    public final Activity activity;
    public final OSETListener listener;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;

    /**
     * requestId and advertId go unchanged into every stats report, so each event is tied to the
     * load that created this listener.
     */
    public BannerListener(AdController manager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, OSETListener listener) {
        this.activity = activity;
        this.errorListener = errorListener;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
    }

    @Override
    public void onADClicked() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each report here passes the fixed number 1 and the same network label; the
                // sibling listeners pass 2, 3 or 5 instead.
                AdUtils.reportEvent("http://stats.example/track/event/click",activity,requestId,advertId,1,"guangdiantong");
                listener.onClick();
            }
        });
    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onADClosed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/close",activity,requestId,advertId,1,"guangdiantong");
                listener.onClose();
            }
        });
    }

    @Override
    public void onADExposure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/imp", activity,requestId,advertId,1,"guangdiantong");
                listener.onShow();
            }
        });
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADReceive() {
        // This callback is not posted to the UI thread and calls no listener; the success is only
        // recorded.
        AdUtils.reportEvent("http://stats.example/track/event/request_success",activity,requestId,advertId,1,"guangdiantong");
    }

    @Override
    public void onNoAD(AdError adError) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK's error code and message are joined into one log string before
                // errorListener is told.
                ErrorReporter.logError("showBannerError",ErrorCodeBuilder.createBuilder("code:A=").append(adError.getErrorCode()).append("--message:A=").append(adError.getErrorMsg()).toString());
                errorListener.onerror();
            }
        });

    }
}
