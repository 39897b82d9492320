/*
 * Forwards the events of an interaction express ad to an OSETListener. For each click, show and
 * dismiss it sends a tracking event with type code 2 and then calls the matching listener method.
 * A successful render shows the ad over the activity. A failed render, or a render that finishes
 * after the activity is gone, goes to the SDKErrorListener instead. Each callback moves to the UI
 * thread with runOnUiThread, except the error path in onRenderSuccess.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;
import com.kc.openset.sdk.SDKErrorListener;

import app.ads.AdUtils;
import app.strings.ErrorCodeBuilder;

public class ExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener{
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final OSETListener listener;
    public final SDKErrorListener errorListener;
    public final TTNativeExpressAd expressAd;

    public ExpressInteractionListener(ChuanshanjiaAdManager manager, Activity activity, String requestId, String advertId, OSETListener listener, SDKErrorListener errorListener, TTNativeExpressAd expressAd) {
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.errorListener = errorListener;
        this.expressAd = expressAd;
    }

    @Override
    public void onAdClicked(View view, int i) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = "http://track.eventhub.example/track/event/click";
                AdUtils.reportEvent(url, activity,requestId, advertId,2,"chuanshanjia");
                listener.onClick();
            }
        });
    }

    @Override
    public void onAdShow(View view, int i) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url2 = "http://track.eventhub.example/track/event/imp";
                AdUtils.reportEvent(url2, activity,requestId, advertId,2,"chuanshanjia");
                listener.onShow();
            }
        });
    }

    @Override
    public void onRenderFail(View view, final String message, final int code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logs under the tag showBannerError, joining the prefix code:B, the render error
                // code and the message.
                ErrorCodeBuilder.logWithPrefix(ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message--"), message, "showBannerError");
                errorListener.onerror();
            }
        });
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // Showing needs a live activity. If it is null, destroyed or finishing, the error listener
        // is called at once on the calling thread and nothing is shown.
        if(activity==null||activity.isDestroyed()||activity.isFinishing()){
            errorListener.onerror();
        }else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    expressAd.showInteractionExpressAd(activity);
                }
            });
        }
    }

    @Override
    public void onAdDismiss() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reports the close before listener.onClose, the same report-then-notify order the
                // click and show callbacks use.
                String url = "http://track.eventhub.example/track/event/close";
                AdUtils.reportEvent(url, activity,requestId, advertId,2,"chuanshanjia");
                listener.onClose();
            }
        });

    }
}
