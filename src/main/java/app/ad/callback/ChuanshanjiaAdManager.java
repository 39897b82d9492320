/*
 * Loads each kind of TTAdSdk ad (splash, insert, banner, reward video, full-screen video, draw
 * feed and information feed) for one activity and bridges the SDK callbacks to the caller's OSET
 * listeners. A typical load reports a request event, builds an AdSlot and asks a new TTAdNative
 * for the ad; on success it reports request_success, binds an interaction listener and renders or
 * shows the ad. The reward, full-screen, draw feed and information loads hand the SDK result to
 * separate listener classes, and InformationLoadListener calls back into bindInformationListeners.
 * Load failures end in SDKErrorListener.onerror.
 */
package app.ad.callback;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.MainThread;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFileProvider;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;

import java.io.File;
import java.util.List;

import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.strings.ErrorCodeBuilder;

/**
 * 穿山甲广告加载
 */
public class ChuanshanjiaAdManager {
    public static ChuanshanjiaAdManager instance;
    public static TTRewardVideoAd rewardVideoAd;
    public static TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls;
     * the instance field stays null until then.
     */
    public static ChuanshanjiaAdManager getInstance() {
        if (instance == null) {
            instance = new ChuanshanjiaAdManager();
        }
        return instance;
    }

    /**
     * Passes a fixed TTAdConfig to TTAdSdk.init, where only appId comes from the caller, and logs
     * completion through ErrorReporter once init returns. Every loader below reaches the SDK
     * through TTAdSdk.getAdManager(), which needs this init to have run.
     */
    public void initSdk(Context context, String appId) {
        //初始化sdk
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false) //是否使用TextureView控件播放视频
                .appName("测试")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //日志输出全局开关
                .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .needClearTaskReset()
                .build());
        ErrorReporter.logInfo("osetInit", "初始化穿山甲完成");
    }

    /**
     * 检测TTFileProvider是否正常
     */
    public boolean canUseFileProvider(Context context, File file) {
        // Any exception from the lookup is logged and turned into false; for a package named
        // com.demo, the authority tried is com.demo.TTFileProvider.
        try {
            TTFileProvider.getUriForFile(context, context.getPackageName() + ".TTFileProvider", file);
            return true;
        } catch (Exception e) {
            ErrorReporter.logError("initError", "请检查穿山甲需要配置的TTFileProvider是否正确");
            return false;
        }
    }

    //开屏广告
    public void loadSplashAd(final Activity activity, final String advertId, final String requestId, String codeId,
                              final ViewGroup container, final OSETListener listener, final SDKErrorListener errorListener) {
        // A container that has not been laid out yet reports 0. Each side then falls back to the
        // screen size on its own.
        int height = AdUtils.screenHeight;
        int width = AdUtils.screenWidth;
        // Each side is chosen on its own: a container 0 px high and 1080 px wide keeps the screen
        // height and takes 1080 as the width.
        if (container.getHeight() != 0) {
            height = container.getHeight();
        }
        if (container.getWidth() != 0) {
            width = container.getWidth();
        }
        // Both sides are in pixels and are handed to the slot as the image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .build();

        //上报请求消息
        AdUtils.reportEvent("http://track.adserver.example/track/event/request", activity, requestId, advertId, 0, "chuanshanjia");
        // Each load builds its own TTAdNative from the given activity, and every loader here
        // follows the same pattern, so none is kept between calls.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Each of the three callbacks below ends either in errorListener.onerror or, on a good
        // load, in the splash view being placed in the container.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            @MainThread
            @Override
            public void onError(int code, final String message) {
                // Posting to the UI thread means the log and errorListener run there, whichever
                // thread delivered the error; the other error paths here use the same pattern.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For code 40006, the builder ends in 40006---message:B after its prefix,
                        // and the SDK message is given to logWithPrefix under the showSplashError
                        // tag.
                        StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message:B");
                        ErrorCodeBuilder.logWithPrefix(text, message, "showSplashError");
                        errorListener.onerror();
                    }
                });
            }

            @MainThread
            @Override
            public void onTimeout() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A timeout carries no SDK code, so the fixed code 70040 is written
                        // straight into the log text.
                        ErrorReporter.logError("showSplashError", "code:B70040---message:B穿山甲加载超时");
                        errorListener.onerror();
                    }
                });
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                // Checked before anything else: a destroyed or finishing activity takes the error
                // path, nothing is reported as success, and the ad is not shown.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    errorListener.onerror();
                    return;
                }
                // A null ad is handled like a load error with the fixed code 70041, so
                // request_success is reported only for an ad that exists.
                if (ad == null) {
                    String errorMessage = "code:B" + 70041 + "---message:B" + "穿山甲获取的ad为null";
                    ErrorReporter.logError("showSplashError", errorMessage);
                    errorListener.onerror();
                    return;
                }
                //上报请求成功消息
                AdUtils.reportEvent("http://track.adserver.example/track/event/request_success", activity, requestId, advertId, 0, "chuanshanjia");
                View view = ad.getSplashView();
                // Clearing first leaves the splash view as the container's only child, even if the
                // container held a placeholder or an earlier splash.
                container.removeAllViews();
                //把SplashView 添加到ViewGroup中
                container.addView(view);
                //设置SplashView的交互监听器
                bindSplashListener(activity, advertId, requestId, ad, listener);
            }

        }, 2000);

    }

    /**
     * Hands the activity, ids and caller listener to ChuanshanjiaSplashInteractionListener;
     * SplashSkipRunnable and SplashTimeOverRunnable read those fields back to report the close.
     */
    public final void bindSplashListener(final Activity activity, final String advertId, final String requestId,
                                    TTSplashAd ad, OSETListener listener) {
        ad.setSplashInteractionListener(new ChuanshanjiaSplashInteractionListener(this, activity, requestId, advertId, listener));
    }

    /**
     * 插屏广告加载
     */
    public void loadInsertAd(final Activity activity, final String advertId, final String requestId, String codeId, final OSETListener listener, final SDKErrorListener errorListener) {
        // The request is reported before the SDK is asked, so it is counted even when the load
        // later fails; every loader here except loadDrawFeedAd does this.
        AdUtils.reportEvent("http://track.adserver.example/track/event/request", activity, requestId, advertId, 2, "chuanshanjia");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Width is 80% of the screen width in dp, truncated to int; for example, 1000 px at
        // density 1 gives 800. Height is passed as 0.
        int width = (int) (AdUtils.screenWidth / activity.getResources().getDisplayMetrics().density * 0.8);
        float height = 0;

        // Only one ad is requested, which matches the ads.get(0) use in onNativeExpressAdLoad
        // below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(1, 1)
                .build();
        //调用插屏模板广告异步的请求接口
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(final int code, final String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message:B");
                        ErrorCodeBuilder.logWithPrefix(text, message, "showInsertError");
                        errorListener.onerror();
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The activity check comes before the empty check, so a closing activity fails the
                // load even when ads did arrive.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    errorListener.onerror();
                    return;
                }
                // An empty result is a failure, so the next network is tried.
                if (ads == null || ads.size() == 0) {
                    errorListener.onerror();
                    return;
                }
                //上报请求成功消息
                AdUtils.reportEvent("http://track.adserver.example/track/event/request_success", activity, requestId, advertId, 2, "chuanshanjia");
                TTNativeExpressAd ad = ads.get(0);
                bindExpressListener(activity, advertId, requestId, ad, listener, errorListener);
                // render() is called only after bindExpressListener, because render success or
                // failure is delivered to the interaction listener set there.
                ad.render();
            }
        });

    }

    /**
     * ExpressInteractionListener receives the ad itself, both caller listeners, and the ids used
     * for reports.
     */
    public final void bindExpressListener(final Activity activity, final String advertId, final String requestId,
                                     TTNativeExpressAd ad, OSETListener listener, SDKErrorListener errorListener) {
        //设置广告和用户的交互回调
        ad.setExpressInteractionListener(new ExpressInteractionListener(this, activity, requestId, advertId, listener, errorListener, ad));
    }

    /**
     * 横幅广告加载
     */
    public void loadBannerAd(final Activity activity, final String advertId, final String requestId, String codeId,
                             final ViewGroup container, final double scale, final OSETListener listener, final SDKErrorListener errorListener) {
        // Width is the container's width in dp. Height is width times scale, truncated to int;
        // for example, width 600 and scale 0.15 give 90. A container with width 0 gives height 0.
        int width = (int) (container.getWidth() / activity.getResources().getDisplayMetrics().density);
        float height = (int) (width * scale);
        // Type argument 1 is used for every banner report, both here and in the banner runnables:
        // request, request_success, show and click.
        AdUtils.reportEvent("http://track.adserver.example/track/event/request", activity, requestId, advertId, 1, "chuanshanjia");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // The express size comes from the container values computed above, while the image size is
        // a fixed 640 by 320 and only one ad is requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        //调用bannerExpress模板广告异步的请求接口
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(final int code, final String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder text = ErrorCodeBuilder.createBuilder("code:B").append(code).append("---message:B");
                        ErrorCodeBuilder.logWithPrefix(text, message, "showBannerError");
                        errorListener.onerror();
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    errorListener.onerror();
                    return;
                }
                // An empty result is a failure, so the next network is tried.
                if (ads == null || ads.size() == 0) {
                    errorListener.onerror();
                    return;
                }

                //上报请求成功消息
                AdUtils.reportEvent("http://track.adserver.example/track/event/request_success", activity, requestId, advertId, 1, "chuanshanjia");
                //设置广告和用户的交互回调
                TTNativeExpressAd ad = ads.get(0);
                // Both the interaction listener and the dislike callback are set before render(),
                // so BannerInteractionListener is in place when onRenderSuccess puts the view in
                // the container.
                bindBannerListeners(activity, advertId, requestId, ad, container, listener, errorListener);
                //直接调用 render()。接口触发模板广告进行渲染，渲染成功后会通过ExpressAdInteractionListener回调onRenderSuccess，渲染失败回调onRenderFail
                ad.render();
            }
        });

    }

    /**
     * The container goes to both handlers: BannerInteractionListener adds the rendered view to it,
     * and ExpressDislikeCallback also receives it along with the ad.
     */
    public final void bindBannerListeners(final Activity activity, final String advertId, final String requestId,
                                     TTNativeExpressAd ad, final ViewGroup container,
                                     OSETListener listener, SDKErrorListener errorListener) {
        ad.setExpressInteractionListener(new BannerInteractionListener(this, activity, requestId, advertId, listener, errorListener, container));
        //设置dislike回调
        ad.setDislikeCallback(activity, new ExpressDislikeCallback(this, activity, requestId, advertId, container, listener, ad));
    }

    /**
     * Reports the request with type 4, then asks for two ads with a fixed reward name and an
     * amount of 3; flag travels on as RewardLoadListener's loadType.
     */
    public void loadRewardVideo(final Activity activity, final String requestId, String codeId, final String advertId, final int flag,
                                final OSETVideoListener listener, final SDKErrorListener errorListener) {
        AdUtils.reportEvent("http://track.adserver.example/track/event/request", activity, requestId, advertId, 4, "chuanshanjia");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(1.0f, 1.0f)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(1)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new RewardLoadListener(this, activity, errorListener, requestId, advertId, listener, flag));
    }


    /**
     * Reward show, click, close, completion, error and reward events reach the caller through
     * ChuanshanjiaRewardVideoListener.
     */
    public final void bindRewardVideoListener(final Activity activity, final String requestId, final String advertId, TTRewardVideoAd ad, final OSETVideoListener listener, SDKErrorListener errorListener) {
        ad.setRewardAdInteractionListener(new ChuanshanjiaRewardVideoListener(this, activity, requestId, advertId, listener, errorListener));
    }

    /**
     * Follows the same shape as loadRewardVideo: report the request with type 3, ask for a
     * screen-sized ad, and let FullScreenLoadListener take the result, with flag kept as its flag
     * field.
     */
    public void loadFullScreenVideo(final Activity activity, final String requestId, String codeId, final String advertId,
                                    final int flag, final OSETVideoListener listener, final SDKErrorListener errorListener) {
        AdUtils.reportEvent("http://track.adserver.example/track/event/request", activity, requestId, advertId, 3, "chuanshanjia");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(AdUtils.screenWidth, AdUtils.screenHeight)
                .setOrientation(1)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenLoadListener(this, activity, errorListener, requestId, advertId, listener, flag));

    }


    /**
     * ChuanshanjiaFullScreenInteractionListener keeps the activity, ids and listener that
     * FullScreenShowRunnable and FullScreenVideoEndRunnable read back.
     */
    public final void bindFullScreenVideoListener(final Activity activity, final String requestId, final String advertId, TTFullScreenVideoAd ad, final OSETVideoListener listener) {
        ad.setFullScreenVideoAdInteractionListener(new ChuanshanjiaFullScreenInteractionListener(this, activity, requestId, advertId, listener));
    }

    /**
     * Reports no request event, unlike the other loaders; width and height are dp values turned
     * into pixels for the image size, while the express size is the full screen size.
     */
    public void loadDrawFeedAd(final Activity activity, String codeId, int count, int width, int height, final OSETDrawInformationListener listener, final SDKErrorListener errorListener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // count is clamped to the range 1 to 3; for example, 0 becomes 1, 5 becomes 3, and 2 stays
        // 2.
        if (count < 1) {
            count = 1;
        } else if (count > 3) {
            count = 3;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(AdUtils.dpToPx(activity, width), AdUtils.dpToPx(activity, height))
                .setExpressViewAcceptedSize(AdUtils.screenWidth, AdUtils.screenHeight)
                .setAdCount(count)
                .build();

        // DrawFeedLoadListener wires each returned ad itself, so draw feed ads go through no bind
        // method of this class.
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new DrawFeedLoadListener(this, activity, errorListener, listener));
    }


    /**
     * Unlike loadDrawFeedAd, width and height go to the express size as given, with no dp
     * conversion, and count is passed on exactly as the caller gave it.
     */
    public void loadInformationAd(final Activity activity, final String requestId, final String advertId,
                                  int width, int height, int count, String codeId, final OSETInformationListener listener, final SDKErrorListener errorListener) {
        //创建信息流广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .setAdCount(count)
                .build();
        //调用信息流模板广告异步的请求接口

        AdUtils.reportEvent("http://track.adserver.example/track/event/request", activity, requestId, advertId, 5, "chuanshanjia");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // InformationLoadListener calls back into this manager's bindInformationListeners for each
        // ad that arrives.
        mTTAdNative.loadNativeExpressAd(adSlot, new InformationLoadListener(this, activity, errorListener ,requestId, advertId, listener));
    }


    /**
     * Each information ad gets a fresh InformationInteractionListener and InfoDislikeCallback,
     * both carrying the ids that the show and click reports need.
     */
    public final void bindInformationListeners(final Activity activity, final String requestId, final String advertId, TTNativeExpressAd ad, final OSETInformationListener listener) {
        ad.setExpressInteractionListener(new InformationInteractionListener(this, activity, requestId, advertId, listener));
        ad.setDislikeCallback(activity, new InfoDislikeCallback(this, activity, requestId, advertId, listener, ad));
    }

}
