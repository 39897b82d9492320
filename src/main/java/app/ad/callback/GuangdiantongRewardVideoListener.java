/*
 * Turns guangdiantong reward video callbacks into tracking events and OSETVideoListener calls, all
 * posted to the activity's UI thread. When the ad loads, showMode decides between showing it at
 * once through the manager's rewardVideoAd and reporting it as loaded. The impression is reported
 * on exposure, not on show, and errors are logged and passed to the error listener. Only onADLoad
 * checks that the activity is still alive.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

public class GuangdiantongRewardVideoListener implements RewardVideoADListener {

    public final Activity activity;
    public final OSETVideoListener videoListener;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;
    public final int showMode;
    /**
     * Read only in onADLoad in mode 0, so its rewardVideoAd must be set by the time the load
     * callback arrives.
     */
    public final AdController manager;

    public GuangdiantongRewardVideoListener(AdController manager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, int showMode, OSETVideoListener videoListener) {
        this.manager = manager;
        this.activity = activity;
        this.errorListener = errorListener;
        this.requestId = requestId;
        this.advertId = advertId;
        this.showMode = showMode;
        this.videoListener = videoListener;
    }

    @Override
    public void onADLoad() {
        // When the activity is destroyed or finishing, nothing is posted and no request_success
        // event is sent; the error listener is called on the callback's own thread.
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdUtils.reportEvent("http://stats.example/track/event/request_success",activity,requestId,advertId,4,"guangdiantong");
                    // Mode 0 shows the ad at once; otherwise it is only reported as loaded
                    if(showMode == 0) {
                        manager.rewardVideoAd.showAD();
                    } else {
                        // Records which network loaded this advertId: for
                        // "reward-load-guangdiantong" the key "reward-load-guangdiantong_load" is
                        // set to "guangdiantong".
                        AdUtils.setPref(activity, advertId + "_load","guangdiantong");
                        videoListener.onLoad();
                    }
                }
            });
        }
        else {
            errorListener.onerror();
        }

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {
        // The impression is counted here rather than in onADShow, which does nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/imp",activity,requestId,advertId,4,"guangdiantong");
                videoListener.onShow();
            }
        });

    }

    @Override
    public void onReward() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No tracking event is sent for the reward; the app is only told.
                videoListener.onReward();
            }
        });
    }

    @Override
    public void onADClick() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/click",activity,requestId,advertId,4,"guangdiantong");
                videoListener.onClick();
            }
        });
    }

    @Override
    public void onVideoComplete() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Completion sends no tracking event; only the close below reports one.
                videoListener.onVideoEnd();
            }
        });

    }

    @Override
    public void onADClose() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdUtils.reportEvent("http://stats.example/track/event/close",activity,requestId,advertId,4,"guangdiantong");
                videoListener.onClose();
            }
        });
    }

    @Override
    public void onError(AdError adError) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error code and message from AdError are written to the error log under
                // "showRewardVodeoError" before the error listener is told.
                ErrorReporter.logError("showRewardVodeoError",ErrorCodeBuilder.createBuilder("code:A").append(adError.getErrorCode()).append("---message:").append(adError.getErrorMsg()).toString());
                errorListener.onerror();
            }
        });

    }
}
