/*
 * Loads and shows reward-video ads through one shared instance. show or load sets loadMode, then
 * requestSequence stores the activity, listener and advertId, clears the advertId + "_load"
 * preference and posts for an ordered list of ad sources. A successful reply fills adArray and
 * requestId and posts to retryHandler, which calls tryAds while the activity is still alive.
 * tryAds hands the request to the first source that has both a placement key and a stored app key.
 * A failing source reports through errorListener, which posts again so the walk resumes at
 * adIndex. showRewardAd later plays the ad for the agency name read from the "_load" preference,
 * then clears it.
 */
package com.kc.openset;

import app.strings.ErrorCodeBuilder;
import app.ads.AdUtils;
import app.ad.callback.AdController;
import app.ad.callback.ChuanshanjiaAdManager;
import app.ad.callback.KuaishouAdManager;
import app.ad.callback.SigmobAdManager;
import app.helper.ErrorReporter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.kc.openset.sdk.OpenDspSDK;
import com.kc.openset.sdk.SDKErrorListener;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSETRewardVideo {
    /**
     * Shared holder created lazily by getInstance; because every field lives on this one object, a
     * new request replaces the listener, activity and source list of the previous one.
     */
    public static OSETRewardVideo instance;
    public Activity activity;
    public String responseBody;
    public JSONArray adArray;
    public String requestId;
    public OSETVideoListener listener;
    public String advertId;
    public List<Integer> adIndexes = new ArrayList<>();
    /**
     * Position of the next source to try; tryAds sets it to one past the source it hands off, so a
     * retry resumes after that source, and requestSequence resets it to 0.
     */
    public int adIndex = 0;
    /**
     * 0 when started by show, 1 when started by load; passed unchanged to whichever manager
     * receives the request.
     */
    public int loadMode;
    /**
     * Added to the list length to form the loop bound: with 0, each source is tried at most once
     * per request, while a positive value lets the index run past the end and wrap back through
     * the modulo in tryAds.
     */
    public int loopOffset = 0;
    /**
     * Built with the default Handler constructor, so it is bound to the looper of the thread that
     * creates the instance; any message, whatever its what value, resumes tryAds at adIndex.
     */
    public Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A destroyed or finishing activity ends the request with S70070 instead of trying
            // further sources.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                tryAds(adArray, adIndex);
            } else {
                listener.onError("S70070","activity已经被关闭");
            }
        }
    };

    /**
     * Given to every manager; on failure it posts to retryHandler instead of calling tryAds
     * directly, so the next attempt runs on the handler's thread after the failing callback has
     * returned.
     */
    public SDKErrorListener errorListener = new SDKErrorListener() {
        @Override
        public void onerror() {
            retryHandler.sendEmptyMessage(1);
        }
    };

    // Walks the ad sources from the given position and hands the request to the first usable one
    public final void tryAds(JSONArray adSequence, int startIndex) {
        final int availableCount = adSequence.length();
        // The update index = adIndex works because the body has already set adIndex to index + 1.
        // Example: 3 sources, loopOffset 0, start 0: entry 0 is handed off, it fails, and the
        // retry starts at 1, then 2, after which the bound 3 is reached.
        for (int index = startIndex; index < availableCount + loopOffset; index = adIndex) {
            // The modulo only matters when loopOffset is positive, e.g. length 3 and index 4 read
            // entry 1.
            JSONObject adInfo = adSequence.optJSONObject(index % availableCount);
            // Set before the handoff so that a failure callback resumes after this source, not on
            // it.
            adIndex = index + 1;
            final String advertisingAgency = adInfo.optString("advertisingAgency");
            final String key = adInfo.optString("key");
            // OSETSDK's adHandler writes this key only after the agency's library was found and
            // initialised, so an empty value marks an agency that cannot serve.
            String appKey = AdUtils.getPref(activity, advertisingAgency + "_appkey");
            switch (advertisingAgency) {
                case "guangdiantong":
                    // A source is used only when its placement key and its stored app key are both
                    // non-empty; otherwise break moves on to the next entry. return ends the walk,
                    // leaving success or failure to the manager's callbacks.
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        AdController.getInstance().loadRewardVideoAd(activity, requestId, key, advertId, loadMode, listener, errorListener);
                        return;
                    }
                    break;
                case "chuanshanjia":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        ChuanshanjiaAdManager.getInstance().loadRewardVideo(activity, requestId, key, advertId, loadMode, listener, errorListener);
                        return;
                    }
                    break;
                case "sigmob":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        SigmobAdManager.getInstance().loadRewardVideo(activity, requestId, key, advertId, loadMode, listener, errorListener);
                        return;
                    }
                    break;
                case "opendsp":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        OpenDspSDK.getInstance().showRewardVideo(activity, requestId, key, advertId, loadMode, listener, errorListener);
                        return;
                    }
                    break;
                case "huiliang":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        huiliangPlaceholder();
                        return;
                    }
                    break;
                case "kuaishou":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        KuaishouAdManager.getInstance().loadRewardVideoAd(activity, requestId, key, advertId, loadMode, listener, errorListener);
                        return;
                    }
                    break;
            }
        }
        // Reached when the loop hits its bound without a handoff, which includes the case where
        // every source has already failed through the retries.
        listener.onError("S70002","未能匹配到合适的广告");
    }

    public final void huiliangPlaceholder() {
    }

    /**
     * The first call creates the object and every later call returns that same object.
     */
    public static OSETRewardVideo getInstance() {
        if (instance == null) {
            instance = new OSETRewardVideo();
        }
        return instance;
    }

    public final void requestSequence(final Activity activity, String advertId, final OSETVideoListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.advertId = advertId;
        // Clears the stored agency for this advertId so showRewardAd cannot play an ad left over
        // from an earlier load.
        AdUtils.setPref(activity, advertId + "_load","");

        // Each new list is walked from its first entry.
        adIndex = 0;
        adIndexes.clear();

        // AdUtils.appId is set by OSETSDK.init, so init must run before an ad request.
        Map<String, Object> contentMap = new HashMap<>();
        contentMap.put("appKey", AdUtils.appId);
        contentMap.put("advertId", advertId);
        AdUtils.postJson(activity, "https://api.adnetwork.example/ad/sdk/sequence", contentMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error paths go through runOnUiThread so the listener runs on the UI thread
                // whatever thread delivers this callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError("S70001","网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    responseBody = response.body().string();
                    ErrorReporter.logDebug("httpresponse", responseBody);
                    JSONObject rJson = new JSONObject(responseBody);
                    final int code = rJson.optInt("code");
                    final String message = rJson.optString("message");
                    // Code 1 means success; any other code becomes "S" followed by the code, with
                    // the server's message, e.g. code 3 gives "S3".
                    if (code == 1) {
                        // getJSONArray throws when data is missing or is not an array, which lands
                        // in the catch and reports S71000.
                        adArray = rJson.getJSONArray("data");
                        requestId = rJson.optString("requestId");
                        AdUtils.reportEvent("http://track.adnetwork.example/track/event/request_all", activity, requestId, OSETRewardVideo.this.advertId, 4, "");
                        if (adArray == null || adArray.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(ErrorCodeBuilder.createBuilder("S").append(code).toString(), message);
                                }
                            });
                        } else {
                            // Posting, rather than calling tryAds here, moves the walk onto
                            // retryHandler's thread, where the activity check runs first.
                            retryHandler.sendEmptyMessage(1);
                        }
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(ErrorCodeBuilder.createBuilder("S").append(code).toString(), message);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError("S71000","解析失败");
                        }
                    });
                }
            }
        });
    }

    public void show(Activity activity, String advertId, OSETVideoListener listener) {
        loadMode = 0;
        requestSequence(activity,advertId,listener);
    }

    public void load(Activity activity, String advertId, OSETVideoListener listener) {
        loadMode = 1;
        requestSequence(activity,advertId,listener);
    }

    public void showRewardAd(Activity activity) {
        // An empty value means nothing is loaded; otherwise the value names the agency whose
        // loaded ad is played.
        if(!"".equals(AdUtils.getPref(activity,advertId + "_load"))){
            switch (AdUtils.getPref(activity,advertId + "_load")){
                case "opendsp":
                    OpenDspSDK.getInstance().showRewardVideoAd(activity);
                    break;
                case "sigmob":
                    SigmobAdManager.getInstance().showRewardVideo(activity);
                    break;
                case "guangdiantong":
                    AdController.getInstance().rewardVideoAd.showAD();
                    break;
                case "chuanshanjia":
                    ChuanshanjiaAdManager.getInstance().rewardVideoAd.showRewardVideoAd(activity);
                    break;
                case "kuaishou":
                    KuaishouAdManager.getInstance().rewardVideoAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
                    break;
                case "huiliang":
                    break;
            }
            // Cleared after playing, so each successful load allows one show.
            AdUtils.setPref(activity,advertId + "_load","");
        } else {
            // Logs instead of showing when no load has stored an agency.
            ErrorReporter.logError("showRewardError","请先保证load成功");
        }
    }
}
