/*
 * Handles a unified interstitial ad played full screen and forwards its events to an
 * OSETVideoListener. On receive it checks that the activity is still alive and reports the load on
 * the UI thread. With showMode 0 it then shows the ad at once. With any other showMode it instead
 * records in preferences that this advertId has a loaded ad and calls onLoad. Exposure, click and
 * close are each reported before the listener hears of them. Failures log and then signal
 * errorListener.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class InterstitialVideoListener implements UnifiedInterstitialADListener {

    public final Activity activity;
    public final OSETVideoListener videoListener;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;
    /**
     * Set by the caller; only 0 is special, and any other value defers the show.
     */
    public final int showMode;
    public final AdController manager;

    public InterstitialVideoListener(AdController manager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, int showMode, OSETVideoListener videoListener) {
        this.manager = manager;
        this.activity = activity;
        this.errorListener = errorListener;
        this.requestId = requestId;
        this.advertId = advertId;
        this.showMode = showMode;
        this.videoListener = videoListener;
    }

    @Override
    public void onADReceive() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdUtils.reportEvent("http://stats.example/track/event/request_success",activity,requestId,advertId,3,"guangdiantong");
                    // Mode 0 shows the ad at once; otherwise it is only reported as loaded
                    if (showMode == 0) {
                        // showFullScreenAD takes the activity, whereas InterstitialListener calls
                        // show() with no argument.
                        manager.interstitialAd.showFullScreenAD(activity);
                    } else {
                        // The key is advertId plus a suffix, not requestId, so a later deferred
                        // load for the same advertId writes to the same key; the value is the
                        // network label.
                        AdUtils.setPref(activity, advertId + "_load","guangdiantong");
                        videoListener.onLoad();
                    }
                }
            });
        } else {
            // Unlike the success path, this signal is not posted to the UI thread.
            errorListener.onerror();
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ErrorReporter.logError("showInsertError",ErrorCodeBuilder.createBuilder("code:A").append(adError.getErrorCode()).append("---message:").append(adError.getErrorMsg()).toString());
                errorListener.onerror();
            }
        });

    }

    @Override
    public void onADExposure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reports here carry 3, not the 2 that InterstitialListener sends for the same SDK
                // interface.
                AdUtils.reportEvent("http://stats.example/track/event/imp",activity,requestId,advertId,3,"guangdiantong");
                videoListener.onShow();
            }
        });


    }

    @Override
    public void onADClosed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The close report goes out before videoListener.onClose, matching the order used
                // for exposure and click.
                AdUtils.reportEvent("http://stats.example/track/event/close",activity,requestId,advertId,3,"guangdiantong");
                videoListener.onClose();
            }
        });
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADClicked() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/click",activity,requestId,advertId,3,"guangdiantong");
                videoListener.onClick();
            }
        });
    }

    @Override
    public void onADLeftApplication() {

    }

}
