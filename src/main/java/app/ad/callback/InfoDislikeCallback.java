/*
 * Handles a dislike on an express ad in an information feed: on the UI thread it reports a close
 * with type code 5 and hands the ad's view to the listener's onClose.
 */
package app.ad.callback;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETInformationListener;

import app.ads.AdUtils;

public class InfoDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final OSETInformationListener listener;
    public final TTNativeExpressAd expressAd;

    public InfoDislikeCallback(ChuanshanjiaAdManager manager, Activity activity, String requestId, String advertId, OSETInformationListener listener, TTNativeExpressAd expressAd) {
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.expressAd = expressAd;
    }

    @Override
    public void onSelected(int i, String s) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = "http://track.eventhub.example/track/event/close";
                AdUtils.reportEvent(url, activity,requestId, advertId,5,"chuanshanjia");
                // Unlike ExpressDislikeCallback, this neither removes views nor destroys the ad;
                // passing the view leaves its removal to the listener.
                listener.onClose(expressAd.getExpressAdView());
            }
        });
    }

    /**
     * Dismissing the dialog with no choice does nothing.
     */
    @Override
    public void onCancel() {

    }
}
