/*
 * Drives a unified interstitial ad from load to close. When the SDK reports a received ad, this
 * records the load and shows the ad that AdController holds right away. Exposure, click and close
 * are then each reported and forwarded to an OSETListener on the UI thread. A no-ad error signals
 * errorListener instead, as does a receive after the activity has been destroyed or is finishing.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class InterstitialListener implements UnifiedInterstitialADListener {

    public final Activity activity;
    public final OSETListener listener;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;
    /**
     * manager.interstitialAd must be non-null by the time onADReceive runs, since it is shown
     * there.
     */
    public final AdController manager;

    public InterstitialListener(AdController manager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, OSETListener listener) {
        this.manager = manager;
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
                AdUtils.reportEvent("http://stats.example/track/event/click",activity,requestId,advertId,2,"guangdiantong");
                listener.onClick();
            }
        });
    }

    @Override
    public void onADClosed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/close",activity,requestId,advertId,2,"guangdiantong");
                listener.onClose();
            }
        });
    }

    @Override
    public void onADExposure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/imp",activity,requestId,advertId,2,"guangdiantong");
                listener.onShow();
            }
        });
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADReceive() {
        // The ad is not shown on a destroyed or finishing activity; in that case no success is
        // reported and the error path runs.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            AdUtils.reportEvent("http://stats.example/track/event/request_success",activity,requestId,advertId,2,"guangdiantong");
            // show is called directly on the callback's thread, not posted through runOnUiThread
            // as the other events are.
            manager.interstitialAd.show();
        } else {
            errorListener.onerror();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The log key is the same one InterstitialVideoListener uses, so both interstitial
                // kinds log under one name.
                ErrorReporter.logError("showInsertError",ErrorCodeBuilder.createBuilder("code:A").append(adError.getErrorCode()).append("---message:").append(adError.getErrorMsg()).toString());
                errorListener.onerror();
            }
        });

    }

    @Override
    public void onVideoCached() {

    }
}
