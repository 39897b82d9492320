/*
 * Starts Kuaishou ad requests and connects SDK results to the caller's OpenSet listeners. Each
 * loader builds a KsScene from a numeric position id and passes KsAdSDK's load manager a listener
 * that keeps the activity, ids and callbacks for later UI-thread tasks. Every loader except
 * loadEntryView first reports a request event. Feed results are handled inline here, while splash,
 * reward and full-screen results go to their own listener classes. initSdk initialises KsAdSDK
 * with an app id.
 */
package app.ad.callback;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoContentListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手广告管理器，负责初始化、入口组件、开屏、信息流、激励视频、全屏视频广告加载与事件上报。
 */
public class KuaishouAdManager {

    /**
     * The field is public, so code outside getInstance can also read or replace it.
     */
    public static KuaishouAdManager instance;

    /**
     * Holds the last full-screen ad loaded. Each successful load in KuaishouFullScreenVideoListener
     * replaces it.
     */
    public KsFullScreenVideoAd fullScreenVideoAd;
    /**
     * Holds the last reward ad loaded. Each successful load in KuaishouRewardVideoListener replaces it.
     */
    public KsRewardVideoAd rewardVideoAd;

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static KuaishouAdManager getInstance() {
        if (instance == null) {
            instance = new KuaishouAdManager();
        }
        return instance;
    }

    /**
     * posId must parse as a decimal long, because Long.valueOf throws NumberFormatException
     * otherwise. No request event is reported for entry elements.
     */
    public void loadEntryView(final Activity activity, String posId, final OSETVideoContentListener listener){

        KsScene scene = new KsScene.Builder(Long.valueOf(posId)).build();
        KsAdSDK.getLoadManager().loadEntryElement(scene, new KsEntryManager.LoadListener(activity, posId) {
            @Override
            public void onError(int code, String message) {
                // The int code is turned into a string for the caller, so 40003 becomes "40003".
                listener.onError(code+"",message);
            }

            @Override
            public void onEntryLoad(@Nullable Object o) {
                // The loaded object is cast to KsEntryElement, so any other type would throw
                // ClassCastException.
                KsEntryElement ksEntryElement = (KsEntryElement) o;
                View view = ksEntryElement.getEntryView(activity, new FeedClickListener(this));
                listener.loadSuccess(view);
            }
        });
    }


    /**
     * Attaches a FeedInteractionListener that keeps this view and these ids, so later clicks,
     * shows and dislikes report against this request.
     */
    public final void bindFeedInteraction(final Activity activity, final String requestId, final String advertId, View view, KsFeedAd ad,
                                     final OSETInformationListener listener) {
        ad.setAdInteractionListener(new FeedInteractionListener(this, activity, requestId, view, advertId, listener));
    }

    /**
     * The scene is built from posKey, with adCount as the number of ads requested; requestId and
     * advertId tag the reports.
     */
    public void loadFeedAd(final Activity activity, final String advertId, final String requestId, String posKey, final int adCount, final OSETInformationListener listener,
                            final SDKErrorListener errorListener) {
        // The request event is sent before loading, so it goes out even when the load later fails.
        AdUtils.reportEvent("http://track.adevents.example/track/event/request", activity, requestId, advertId, 5,"kuaishou");

        // adNum asks for adCount ads, but the loop below follows the size of the returned list,
        // not adCount.
        KsScene scene = new KsScene.Builder(Long.valueOf(posKey)).adNum(adCount).build();
        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // The activity is checked first: if it is null, destroyed or finishing, the ads
                // are discarded and the error listener runs.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    // A null or empty list counts as a failure, so request_success is not reported
                    // for it.
                    if (list == null || list.size() == 0) {
                        ErrorReporter.logError("showInformationError","code:K  获取广告数量为0");
                        errorListener.onerror();
                        return;
                    }

                    AdUtils.reportEvent("http://track.adevents.example/track/event/request_success", activity, requestId, advertId, 5,"kuaishou");
                    List<View> views = new ArrayList<View>();
                    for (int i = 0; i < list.size(); i++) {
                        View view = list.get(i).getFeedView(activity);
                        // Each tag is the list index as a string ("0", "1" and so on);
                        // FeedClickTask appends it to requestId so that each view's first click is
                        // reported only once.
                        view.setTag(i+"");
                        bindFeedInteraction(activity, requestId, advertId, view, list.get(i),listener);
                        views.add(view);
                    }
                    // The caller gets all views in list order, after each has its interaction
                    // listener bound.
                    listener.loadSuccess(views);
                    return;
                }
                errorListener.onerror();
            }

            @Override
            public void onError(final int code, final String extra) {
                // Errors are moved to the UI thread before logging and notifying. Code 40003
                // builds "code:K40003---message:", and the SDK message goes alongside.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorCodeBuilder.logWithPrefix(
                                ErrorCodeBuilder.createBuilder("code:K").append(code).append("---message:"), extra,
                                "showInformationError");
                        errorListener.onerror();
                    }
                });
            }
        });
    }

    /**
     * posKey builds the scene and advertId is used for tracking. displayMode 0 shows the ad as
     * soon as it loads; any other value only flags the load and calls onLoad.
     */
    public void loadFullScreenVideoAd(final Activity activity, final String requestId, final String posKey,
                                       final String advertId, final int displayMode, final OSETVideoListener listener,
                                       final SDKErrorListener errorListener) {
        // posKey must parse as a decimal long. Here the scene is built before the request event is
        // sent.
        KsScene scene = new KsScene.Builder(Long.valueOf(posKey)).build();
        AdUtils.reportEvent("http://track.adevents.example/track/event/request", activity, requestId, advertId, 3,"kuaishou");
        // The listener is built with this manager and displayMode, and it handles both load
        // outcomes.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KuaishouFullScreenVideoListener(this, activity, errorListener, requestId, advertId, listener, displayMode));

    }


    public void initSdk(Context context, String appid) {

        // The config turns on debug mode and notifications. Init's boolean result only chooses
        // which debug message is logged, and a failure does not stop later loads.
        SdkConfig config = new SdkConfig.Builder()
                .appId(appid)
                .showNotification(true)
                .debug(true)
                .build();

        if (KsAdSDK.init(context, config)) {
            ErrorReporter.logDebug("initInfo","快手初始化成功");
        } else {
            ErrorReporter.logDebug("initerror","快手初始化失败");
        }
    }

    /**
     * 加载快手开屏广告（FragmentActivity版）。
     */
    public void loadSplashAd(final FragmentActivity activity, final String advertId,
                             final String requestId, final ViewGroup splashContainer,
                             final String posKey, final OSETListener listener,
                             final SDKErrorListener errorListener) {
        // Every splash report in this code uses type code 0.
        AdUtils.reportEvent("http://track.adevents.example/track/event/request", activity, requestId,
                advertId, 0, "kuaishou");
        KsScene scene = new KsScene.Builder(Long.valueOf(posKey)).build();
        // SplashAdListener keeps the container, so the ad fragment can be placed into it once the
        // ad loads.
        KsLoadManager.SplashScreenAdListener splashListener = new SplashAdListener(
                this, activity, errorListener, requestId, advertId, listener, splashContainer);
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, splashListener);
    }

    // ========================================================================
    // 快手激励视频广告
    // ========================================================================

    public void loadRewardVideoAd(final Activity activity, final String requestId, final String posKey,
                                   final String advertId, final int displayMode, final OSETVideoListener listener,
                                   final SDKErrorListener errorListener) {
        // displayMode 0 shows the ad on load; anything else waits for the caller.
        AdUtils.reportEvent("http://track.adevents.example/track/event/request", activity, requestId,
                advertId, 4, "kuaishou");

        // posKey must parse as a long. The reward listener gets this manager and displayMode and
        // handles both load outcomes.
        KsScene scene = new KsScene.Builder(Long.valueOf(posKey)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene,
                new KuaishouRewardVideoListener(this, activity, errorListener, requestId, advertId, listener, displayMode));
    }
}
