/*
 * Receives the Kuaishou full-screen video load result and either shows the first ad at once or
 * leaves it on the shared manager for the caller to show later. On success it reports a
 * request_success event, stores the ad in manager.fullScreenVideoAd and attaches a
 * FullScreenInteractionListener that reads this object's fields. Load errors go to the UI thread
 * as a FullScreenErrorTask. An empty result calls errorListener.onerror instead.
 */
package app.ad.callback;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import app.ads.AdUtils;

import java.util.List;

/**
 * 快手全屏视频广告加载回调。
 * 负责处理加载成功、错误逻辑，以及事件上报。
 */
public class KuaishouFullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener {
    /**
     * Shared holder: each successful load overwrites its fullScreenVideoAd field with the new ad.
     */
    public final KuaishouAdManager manager;

    public final Activity activity;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;
    public final OSETVideoListener listener;
    /**
     * 0 shows the ad as soon as it loads. Any other value stores a load marker and calls
     * listener.onLoad.
     */
    public final int displayMode;

    public KuaishouFullScreenVideoListener(KuaishouAdManager manager, Activity activity, SDKErrorListener errorListener,
                            String requestId, String advertId, OSETVideoListener listener, int displayMode) {
        this.manager = manager;
        this.activity = activity;
        this.errorListener = errorListener;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.displayMode = displayMode;
    }

    @Override
    public void onError(int code, String extra) {
        // The code and message are handed to FullScreenErrorTask, which runs on the UI thread and
        // decides what to report.
        activity.runOnUiThread(new FullScreenErrorTask(this, code, extra));
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
        // A null or empty list is a failure, so the next network is tried.
        if (adList != null && adList.size() > 0) {
            // Uses type code 3, as the Sigmob full-screen path does, while both reward paths use
            // 4.
            AdUtils.reportEvent("http://track.adevents.example/track/event/request_success",
                    activity, requestId, advertId, 3, "kuaishou");
            // Only the first ad in the list is kept.
            manager.fullScreenVideoAd = adList.get(0);
            // The interaction listener is given this object, so its later callbacks reach the same
            // activity, ids and caller listener.
            manager.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(
                    new FullScreenInteractionListener(this));
            if (displayMode == 0) {
                // autoShow：立即展示广告
                manager.fullScreenVideoAd.showFullScreenVideoAd(activity,
                        new KsVideoPlayConfig.Builder().build());
            } else {
                // Records which network loaded this advertId. For example, advertId "f1" stores
                // "f1_load" = "kuaishou".
                AdUtils.setPref(activity, advertId + "_load", "kuaishou");
                listener.onLoad();
            }
        } else {
            errorListener.onerror();
        }
    }
}
