/*
 * Starts each ad kind on the ad library: every show method first reports a request event tagged
 * with that kind's type number (0 splash, 1 banner, 2 insert, 3 full screen, 4 reward, 5 feed),
 * then starts the library call with a listener holding the request id, slot id, activity and
 * caller listeners. Those listeners move every later callback onto the UI thread, where task
 * objects report events and forward to the caller. The full screen and reward paths with a
 * non-zero loadMode need a second call to show the loaded ad.
 */
package com.kc.openset.sdk;

import app.ads.AdUtils;
import app.helper.ErrorReporter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.od.OpenDsp;
import com.od.banner.ODBannerView;
import com.od.dialog.ODInsertView;
import com.od.information.ODInformation;
import com.od.reward.ODFullScreenVideo;
import com.od.reward.ODRewardVideo;
import com.od.splash.ODSplash;
import com.od.util.ODFileProvider;

import java.io.File;

public class OpenDspSDK {

    public static OpenDspSDK instance;

    /**
     * Debug mode follows ErrorReporter.debug as it stands when init runs; a later change to that
     * flag is not passed on.
     */
    public void init(Context context, String appId) {

        OpenDsp.init(context, appId);
        OpenDsp.setIsDebug(ErrorReporter.debug);
        ErrorReporter.logInfo("osetInit", "初始化adx完成");
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static OpenDspSDK getInstance() {
        if (instance == null) {
            instance = new OpenDspSDK();
        }
        return instance;
    }

    /*****
     * 全屏
     *****/

    public void showFullScreenVideo(final Activity activity, String requestId, String adOdPosId, String osetPosId, int loadMode, OSETVideoListener osetVideoListener, SDKErrorListener errorListener) {
        // The request event is sent before the library call, so it is counted even when loading
        // later fails through onNo.
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request", activity, requestId, osetPosId, 3, "opendsp");
        // loadMode 0 shows the ad as soon as it loads, any other value only reports the load and
        // waits for showFullScreenVideoAd.
        ODFullScreenVideo.getInstance().showFullScreenVideo(adOdPosId, new FullScreenVideoListener(this, activity, osetVideoListener, requestId, osetPosId, loadMode, errorListener));
    }

    /**
     * Only meant to be called after a non-zero loadMode load has reported onLoad.
     */
    public void showFullScreenVideoAd(Activity activity) {
        ODFullScreenVideo.getInstance().showAd(activity);
    }

    /*****
     * 信息流
     *****/

    public void showInformation(final Activity activity, String requestId, String osetPosId, int width, String adOdPosId, int num, OSETInformationListener osetInformationListener, SDKErrorListener errorListener) {
        // Reported with type 5; width and num are passed unchanged to the library with the feed
        // slot id.
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request", activity, requestId, osetPosId, 5, "opendsp");
        ODInformation.getInstance().showInformation(activity, width, adOdPosId, num, new InformationListener(this, activity, requestId, osetPosId, osetInformationListener, errorListener));
    }

    /**
     * Returns true when ODFileProvider can build a URI for file under the authority of the package
     * name plus .odfileprovider, for example com.app.example.odfileprovider for package
     * com.app.example; any exception logs an error and returns false.
     */
    public boolean checkFileProvider(Context context, File file) {
        boolean is = true;
        try {
            ODFileProvider.getUriForFile(context, context.getPackageName() + ".odfileprovider", file);
        } catch (Exception e) {
            is = false;
            ErrorReporter.logError("initError", "请检查dsp需要配置的odfileprovider是否正确");
        }
        return is;
    }

    /*****
     * banner
     *****/

    public void showBanner(final Activity activity, String osetPosId, String requestId, ViewGroup viewGroup, String adOdPosId, OSETListener osetListener, SDKErrorListener errorListener) {
        // osetPosId comes before requestId here, unlike the video and feed methods, while the
        // listener is still built with requestId first.
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request", activity, requestId, osetPosId, 1, "opendsp");
        ODBannerView.getInstance().showBanner(activity, viewGroup, adOdPosId, new BannerListener(this, activity, requestId, osetPosId, osetListener, errorListener));
    }

    /*****
     * 插屏
     *****/

    public void showInsert(final Activity activity, String osetPosId, String requestId, String adOdPosId, OSETListener osetListener, SDKErrorListener errorListener) {
        // Same argument order as showBanner, but no container view is passed to the library.
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request", activity, requestId, osetPosId, 2, "opendsp");
        ODInsertView.getInstance().showInsert(activity, adOdPosId, new InsertListener(this, activity, requestId, osetPosId, osetListener, errorListener));
    }


    /*****
     * 激励广告
     *****/

    public void showRewardVideo(final Activity activity, String requestId, String adOdPosId, String osetPosId, int loadMode, OSETVideoListener osetVideoListener, SDKErrorListener errorListener) {
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request", activity, requestId, osetPosId, 4, "opendsp");
        // Same flow as showFullScreenVideo with type 4: loadMode 0 shows on load, other values
        // wait for showRewardVideoAd.
        ODRewardVideo.getInstance().showReward(adOdPosId, new RewardVideoListener(this, activity, osetVideoListener, requestId, osetPosId, loadMode, errorListener));
    }

    /**
     * Shows an already loaded reward video; used on the non-zero loadMode path, where
     * RewardVideoLoadTask only reports the load.
     */
    public void showRewardVideoAd(Activity activity) {
        ODRewardVideo.getInstance().showAd(activity);
    }


    /*****
     * 开屏
     *****/

    public void showSplash(final Activity activity, String osetPosId, String requestId, ViewGroup viewGroup, String adOdPosId, OSETListener osetListener, SDKErrorListener errorListener) {
        // Splash uses type 0 and, like banner, takes osetPosId before requestId and passes a
        // container viewGroup to the library.
        AdUtils.reportEvent("http://track.adtrack.example/track/event/request", activity, requestId, osetPosId, 0, "opendsp");
        ODSplash.getInstance().showSplash(activity, viewGroup, adOdPosId, new SplashListener(this, activity, requestId, osetPosId, osetListener, errorListener));
    }
}
