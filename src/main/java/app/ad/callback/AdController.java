/*
 * Loads and shows ads through the com.qq.e ad SDK for callers that pass OSET listeners, with one
 * method per format: splash, banner, interstitial, interstitial video, reward video and native
 * express. Each method builds the SDK object with a callback class from this package that carries
 * the request id, the advert id and the caller's listeners. It then reports a request event
 * through AdUtils and starts the load. A lazily created shared instance keeps the latest
 * interstitial and reward video objects, so a later load replaces an earlier one.
 */
package app.ad.callback;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.FileProvider;
import android.view.ViewGroup;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTADManager;

import java.io.File;

import app.ads.AdUtils;
import app.helper.ErrorReporter;

public class AdController {
    /**
     * Public and mutable, so it can be assigned directly; getInstance creates it on the first call
     * that finds it null.
     */
    public static AdController instance;

    public static AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    /**
     * Shared by both interstitial loaders; each call overwrites it, so only the most recent
     * interstitial stays reachable here.
     */
    public UnifiedInterstitialAD interstitialAd;
    public RewardVideoAD rewardVideoAd;

    /**
     * Routes the video events of a native express view to MediaListener, which forwards only
     * playback errors to infoListener.
     */
    public final void bindMediaListener(Activity activity, NativeExpressADView ad, OSETInformationListener infoListener) {
        ad.setMediaListener(new MediaListener(activity, infoListener));
    }

    /**
     * Sizes arrive in dp and are converted to pixels, and a zero dimension means wrap content; for
     * example width 0 and height 250 gives ADSize(WRAP_CONTENT, dpToPx(250)). picNum is passed to
     * loadAD as the ad count.
     */
    public void loadExpressAd(Activity activity, String advertId, String requestId, int width, int height, int picNum, String codeId, OSETInformationListener infoListener, SDKErrorListener sdkErrorListener) {
        int tWidth = AdUtils.dpToPx(activity, width);
        int tHeight = AdUtils.dpToPx(activity, height);
        if (width == 0) {
            tWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (height == 0) {
            tHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        NativeExpressAD mADManager = new NativeExpressAD(activity, new ADSize(tWidth, tHeight),
                codeId, new InformationListener(this, activity, sdkErrorListener, infoListener, requestId, advertId));
        // Autoplayed express video starts muted; the autoplay policy value 0 is passed as is.
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build();
        mADManager.setVideoOption(option);
        // The request is reported before the load starts, so it is recorded whatever the load's
        // outcome; each format passes its own type number, here 5.
        AdUtils.reportEvent("http://collector.example/track/event/request", activity, requestId, advertId, 5, "guangdiantong");
        mADManager.loadAD(picNum);
    }

    public void showBannerAd(Activity activity, String advertId, String requestId, ViewGroup viewGroup, String codeId,
                              final OSETListener listener, SDKErrorListener sdkErrorListener) {
        // The listener receives this controller, both ids and both caller listeners so it can
        // report and forward banner events.
        UnifiedBannerView BannerView = new UnifiedBannerView(activity, codeId,
                new BannerListener(this, activity, sdkErrorListener, requestId, advertId, listener));

        AdUtils.reportEvent("http://collector.example/track/event/request", activity, requestId, advertId, 1, "guangdiantong");
        BannerView.loadAD();
        BannerView.setRefresh(0);

        // The banner is attached only while the activity is alive. Otherwise it is destroyed and
        // the error listener fires.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            viewGroup.addView(BannerView);
        } else {
            BannerView.destroy();
            sdkErrorListener.onerror();
        }
    }

    public void loadInterstitialVideoAd(Activity activity, String requestId, String codeId, String advertId, int videoMuted, OSETVideoListener videoListener, SDKErrorListener sdkErrorListener) {
        // Replaces any earlier interstitial; both the ad listener and the separate media listener
        // get videoListener, while videoMuted goes only to the ad listener.
        interstitialAd = new UnifiedInterstitialAD(activity, codeId, new InterstitialVideoListener(this, activity, sdkErrorListener, requestId, advertId, videoMuted, videoListener));
        interstitialAd.setMediaListener(new InterstitialVideoMediaListener(this, activity, videoListener));
        // Unlike express ads, autoplayed video here is not muted.
        VideoOption mVideoOption = new VideoOption.Builder().setAutoPlayMuted(false).build();
        interstitialAd.setVideoOption(mVideoOption);
        AdUtils.reportEvent("http://collector.example/track/event/request", activity, requestId, advertId, 3, "guangdiantong");
        interstitialAd.loadFullScreenAD();
    }

    public void loadInterstitialAd(Activity activity, String advertId, String requestId, String codeId,
                                   OSETListener listener, SDKErrorListener sdkErrorListener) {
        AdUtils.reportEvent("http://collector.example/track/event/request", activity, requestId, advertId, 2, "guangdiantong");
        // Reporting comes before construction here, and the new ad replaces interstitialAd just as
        // the video variant does.
        interstitialAd = new UnifiedInterstitialAD(activity, codeId, new InterstitialListener(this, activity, sdkErrorListener, requestId, advertId, listener));
        interstitialAd.loadAD();
    }

    public void init(Context context, String appId) {
        // Hands the app id to the SDK's global manager, then logs completion.
        GDTADManager.getInstance().initWith(context, appId);
        ErrorReporter.logInfo("osetInit", "初始化广点通完成");
    }

    /**
     * Tests whether a FileProvider with authority packageName + ".fileprovider" can serve the
     * file; getUriForFile throws when no such provider is declared or the file lies outside its
     * paths, and any exception yields false after an error log.
     */
    public boolean checkFileProvider(Context context, File file) {
        try {
            FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    file);
            return true;
        } catch (Exception e) {
            ErrorReporter.logError("initError", "请检查广点通需要配置的fileprovider是否正确");
            return false;
        }
    }

    public void showSplashAd(Activity activity, String advertId, String requestId, ViewGroup viewGroup, String codeId,
                             OSETListener listener, SDKErrorListener sdkErrorListener) {
        AdUtils.reportEvent("http://collector.example/track/event/request", activity, requestId, advertId, 0, "guangdiantong");
        // The splash ad fetches and renders straight into viewGroup, and this controller keeps no
        // reference to it.
        new SplashAD(activity, codeId, new GuangdiantongSplashListener(this, activity, requestId, advertId, listener, sdkErrorListener), 2500)
                .fetchAndShowIn(viewGroup);
    }

    public void loadRewardVideoAd(Activity activity, String requestId, String codeId, String advertId, int videoMuted, OSETVideoListener videoListener, SDKErrorListener sdkErrorListener) {
        // Replaces any earlier reward video; videoMuted goes to the listener, not to a
        // VideoOption.
        rewardVideoAd = new RewardVideoAD(activity, codeId, new GuangdiantongRewardVideoListener(this, activity, sdkErrorListener, requestId, advertId, videoMuted, videoListener));
        AdUtils.reportEvent("http://collector.example/track/event/request", activity, requestId, advertId, 4, "guangdiantong");
        rewardVideoAd.loadAD();
    }
}
