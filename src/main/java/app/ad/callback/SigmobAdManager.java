/*
 * Drives the Sigmob SDK through one shared manager: it starts the SDK, checks the file provider
 * the SDK needs, shows splash ads, and loads and later shows full-screen and rewarded videos. Each
 * load or splash request first sends a request tracking event, with type code 0 for splash, 3 for
 * full-screen and 4 for rewarded. It then registers a listener object that turns SDK events into
 * OSET callbacks. A video is shown only with the request kept from its latest load, so each show
 * call needs a prior load.
 */
package app.ad.callback;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.sigmob.sdk.SigmobFileProvider;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.fullscreenvideo.WindFullScreenAdRequest;
import com.sigmob.windad.fullscreenvideo.WindFullScreenVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;

import java.io.File;

import app.ads.AdUtils;
import app.helper.ErrorReporter;

public class SigmobAdManager {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    public static SigmobAdManager instance;

    public WindRewardAdRequest rewardRequest;
    public WindFullScreenAdRequest fullScreenRequest;

    public static SigmobAdManager getInstance() {
        if (instance == null) {
            instance = new SigmobAdManager();
        }
        return instance;
    }

    /**
     * Before any loadFullScreenVideo call, fullScreenRequest is still null.
     */
    public void showFullScreenVideo(final Activity activity) {
        WindFullScreenVideoAd.sharedInstance().show(activity, fullScreenRequest);
    }

    public void showSplash(final Activity activity, final String advertId, final String requestId, final ViewGroup splashContainer, String splashAdId,
                           final OSETListener listener, final SDKErrorListener errorListener) {
        WindSplashAdRequest wsar = new WindSplashAdRequest(splashAdId, "", null);
        wsar.setDisableAutoHideAd(false);
        wsar.setFetchDelay(2);
        String url = "http://track.eventhub.example/track/event/request";
        AdUtils.reportEvent(url, activity, requestId, advertId, 0, "sigmob");
        // Constructing WindSplashAD is the only step that starts the splash here. The instance is
        // not kept, and its events arrive through SplashListener.
        new WindSplashAD(activity, splashContainer, wsar, new SplashListener(this, activity, requestId, advertId, listener, errorListener));
    }

    public void loadFullScreenVideo(final Activity activity, final String requestId,final String fullScreenVideoId, final String advertId, final int modeType, final OSETVideoListener listener, final SDKErrorListener errorListener) {
        WindFullScreenVideoAd windFullScreenVideoAd = WindFullScreenVideoAd.sharedInstance();
        // Kept in a field because SigmobFullScreenLoadRunnable and showFullScreenVideo show it later.
        // Each load replaces it, so the last request loaded wins.
        fullScreenRequest = new WindFullScreenAdRequest(fullScreenVideoId, "", null);
        // Set before loadAd, so callbacks from this load go to a listener that carries this call's
        // IDs, mode and callbacks.
        windFullScreenVideoAd.setWindFullScreenVideoAdListener(new FullScreenVideoListener(this, activity, errorListener, requestId, advertId, modeType, listener));
        String url = "http://track.eventhub.example/track/event/request";
        AdUtils.reportEvent(url, activity, requestId, advertId, 3, "sigmob");
        //加载数据
        windFullScreenVideoAd.loadAd(fullScreenRequest);
    }

    public void initSdk(Context context, String appid, String token) {
        WindAds windAds = WindAds.sharedAds();
        windAds.startWithOptions(context, new WindAdOptions(appid, token));
        ErrorReporter.logInfo("osetInit", "初始化sigmob完成");
    }

    public boolean checkFileProvider(Context context, File file) {
        try {
            // The provider authority is the package name plus .sigprovider; for example, package
            // com.demo gives com.demo.sigprovider. Any exception from the lookup is logged and
            // turns into false.
            SigmobFileProvider.getUriForFile(context, context.getPackageName() + ".sigprovider", file);
            return true;
        } catch (Exception ignore) {
            ErrorReporter.logError("initError", "请检查sigmob需要配置的sigprovider是否正确");
        }
        return false;
    }

    /**
     * Like showFullScreenVideo, this needs loadRewardVideo to have set rewardRequest first.
     */
    public void showRewardVideo(final Activity activity) {
        WindRewardedVideoAd.sharedInstance().show(activity, rewardRequest);
    }

    public void loadRewardVideo(final Activity activity, final String requestId, final String rewardAdId, final String advertId, final int modeType, final OSETVideoListener listener, final SDKErrorListener errorListener) {
        WindRewardedVideoAd windRewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        // Same rule as fullScreenRequest: the last load replaces it, and SigmobRewardLoadRunnable and
        // showRewardVideo use it.
        rewardRequest = new WindRewardAdRequest(rewardAdId, "", null);
        // Set before loadAd for the same reason as in loadFullScreenVideo.
        windRewardedVideoAd.setWindRewardedVideoAdListener(new RewardVideoListener(this, activity, errorListener, requestId, advertId, modeType, listener));
        String url = "http://track.eventhub.example/track/event/request";
        AdUtils.reportEvent(url, activity, requestId, advertId, 4, "sigmob");
        windRewardedVideoAd.loadAd(rewardRequest);
    }
}
