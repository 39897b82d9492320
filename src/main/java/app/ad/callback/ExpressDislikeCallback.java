/*
 * Reacts to the user picking a dislike reason on an express ad: on the UI thread it sends a close
 * tracking event, empties the host container, tells the listener the ad closed and then destroys
 * the ad. The fields are fixed at construction and read by the posted Runnable.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;

import app.ads.AdUtils;

/**
 * Handles a dislike on an express ad shown in a container, reported as a close with type code 1.
 */
public class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final ViewGroup container;
    public final OSETListener listener;
    public final TTNativeExpressAd expressAd;

    public ExpressDislikeCallback(ChuanshanjiaAdManager manager, Activity activity, String requestId, String advertId, ViewGroup container, OSETListener listener, TTNativeExpressAd expressAd) {
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.container = container;
        this.listener = listener;
        this.expressAd = expressAd;
    }

    @Override
    public void onSelected(int i, String s) {
        // Posted to the UI thread because removeAllViews and the listener callback touch views;
        // this order takes the ad view out of the container before destroy releases the ad.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = "http://track.eventhub.example/track/event/close";
                AdUtils.reportEvent(url, activity,requestId, advertId,1,"chuanshanjia");
                container.removeAllViews();
                listener.onClose();
                expressAd.destroy();
            }
        });
    }

    /**
     * Closing the dislike dialog without a choice leaves the ad in place and reports nothing.
     */
    @Override
    public void onCancel() {

    }
}
