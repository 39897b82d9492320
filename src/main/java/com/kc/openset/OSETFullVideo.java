/*
 * Fetches an ordered list of full-screen video ad sources from the server, then tries them one by
 * one until a source accepts the request. fetchAdSequence posts the app id and advertId. A
 * successful response stores the entries in adData and sends a message to handler, whose
 * handleMessage calls playFrom with currentIndex. Each network manager receives sdkErrorListener,
 * which sends the same message again, so a failed source moves the walk to the next entry. load
 * and show differ only in loadType; after a load, showAd plays whatever the stored "_load"
 * preference names and then clears it.
 */
package com.kc.openset;

import app.strings.ErrorCodeBuilder;
import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.ad.callback.AdController;
import app.ad.callback.ChuanshanjiaAdManager;
import app.ad.callback.KuaishouAdManager;
import app.ad.callback.SigmobAdManager;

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

public class OSETFullVideo {

    /**
     * Raw body of the last sequence response; it is kept after parsing and is also written to the
     * error log.
     */
    public String response;
    public List<Integer> playedIndexes = new ArrayList<>();
    /**
     * Ordered entries, each read for "advertisingAgency" and "key"; replaced on every response
     * with code 1.
     */
    public JSONArray adData;
    /**
     * Position of the next entry to try: playFrom sets it to i + 1 before dispatching, so a retry
     * starts just after the entry that failed.
     */
    public int currentIndex = 0;
    /**
     * Extends playFrom's loop bound past the array length, with i % len wrapping the index; at 0
     * the walk stops at the last entry.
     */
    public int startIndex = 0;
    /**
     * Built in the constructor and bound to that thread's Looper, so every playFrom call,
     * including retries, runs on that thread.
     */
    public Handler handler;
    public int loadType;//0显示,1加载
    public OSETVideoListener listener;
    public Activity activity;
    public String advertId;
    public String requestId;

    /**
     * Example with three entries and from = 0: entry 0 has an empty key and is skipped, and entry
     * 1 is dispatched with currentIndex = 2. If that network fails, onerror leads to
     * playFrom(adData, 2); if entry 2 is then skipped, the loop ends and S70002 is reported.
     */
    public final void playFrom(JSONArray array, int from) {
        int len = array.length();
        for (int i = from; i < len + startIndex; i++) {
            JSONObject object = array.optJSONObject(i % len);
            currentIndex = i + 1;
            String advertisingAgency = object.optString("advertisingAgency");
            String key = object.optString("key");
            // A network counts as configured only when a non-empty preference is stored under its
            // name plus "_appkey"; otherwise the entry is skipped even if it has a key.
            String appKey = AdUtils.getPref(activity, advertisingAgency + "_appkey");
            // An agency string that matches no case falls out of the switch, and the loop goes on
            // to the next entry.
            switch (advertisingAgency) {
                case "guangdiantong":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    AdController.getInstance().loadInterstitialVideoAd(activity, requestId, key, advertId, loadType, listener, sdkErrorListener);
                    // Each case returns after one dispatch; what happens next is up to the
                    // manager, which reports to listener or to sdkErrorListener.
                    return;
                case "chuanshanjia":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    ChuanshanjiaAdManager.getInstance().loadFullScreenVideo(activity, requestId, key, advertId, loadType, listener, sdkErrorListener);
                    return;
                case "opendsp":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    OpenDspSDK.getInstance().showFullScreenVideo(activity, requestId, key, advertId, loadType, listener, sdkErrorListener);
                    return;
                case "sigmob":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    SigmobAdManager.getInstance().loadFullScreenVideo(activity, requestId, key, advertId, loadType, listener, sdkErrorListener);
                    return;
                case "kuaishou":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    KuaishouAdManager.getInstance().loadFullScreenVideoAd(activity, requestId, key, advertId, loadType, listener, sdkErrorListener);
                    return;
            }
        }
        // Reached only when no entry from `from` onward could be dispatched.
        listener.onError("S70002", "未能匹配到合适的广告");
    }

    /**
     * The stored preference advertId + "_load" picks which network's show call runs; when it is
     * empty, nothing is shown and an error is logged.
     */
    public void showAd(Activity activity) {
        if (!"".equals(AdUtils.getPref(activity, advertId + "_load"))) {
            switch (AdUtils.getPref(activity, advertId + "_load")) {
                case "opendsp":
                    OpenDspSDK.getInstance().showFullScreenVideoAd(activity);
                    break;
                case "sigmob":
                    SigmobAdManager.getInstance().showFullScreenVideo(activity);
                    break;
                case "chuanshanjia":
                    ChuanshanjiaAdManager.getInstance().fullScreenVideoAd.showFullScreenVideoAd(activity);
                    break;
                case "guangdiantong":
                    AdController.getInstance().interstitialAd.showFullScreenAD(activity);
                    break;
                case "kuaishou":
                    KuaishouAdManager.getInstance().fullScreenVideoAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
                    break;
            }
            // Cleared after showing, so a second showAd without a new load only logs the error.
            AdUtils.setPref(activity, advertId + "_load", "");
        } else {
            ErrorReporter.logError("showFullError", "请先保证load成功");
        }
    }

    /**
     * A single shared object, so activity, listener, advertId and adData are overwritten by each
     * new fetch.
     */
    public static OSETFullVideo instance;

    /**
     * Creates the instance on first use; since the constructor builds a Handler, the first call
     * must happen on a thread with a Looper.
     */
    public static OSETFullVideo getInstance() {
        if (instance == null) {
            instance = new OSETFullVideo();
        }
        return instance;
    }

    /**
     * Resets currentIndex so each fetch walks the new sequence from its first entry; the request
     * body carries only the app id and the advertId.
     */
    public final void fetchAdSequence(final Activity activity, final String advertId, final OSETVideoListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.advertId = advertId;
        playedIndexes.clear();
        currentIndex = 0;
        Map<String, Object> postData = new HashMap<>();
        postData.put("appKey", AdUtils.appId);
        postData.put("advertId", advertId);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure; the error is posted to the UI thread so the listener never runs
                // on the HTTP callback thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError("S70001", "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                try {
                    OSETFullVideo.this.response = response.body().string();
                    ErrorReporter.logError("httpresponse", OSETFullVideo.this.response);
                    JSONObject jsonObject = new JSONObject(OSETFullVideo.this.response);
                    final int code = jsonObject.optInt("code");
                    final String message = jsonObject.optString("message");
                    // Only code 1 counts as success; any other code is passed on as "S" followed
                    // by the code, together with the server message.
                    if (code == 1) {
                        // optJSONArray yields null when "data" is missing or not an array, and
                        // that case joins the empty check below.
                        adData = jsonObject.optJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        AdUtils.reportEvent("https://track.adnetwork.example/track/event/request_all", activity, requestId, OSETFullVideo.this.advertId, 3, "");
                        if (adData == null || adData.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(ErrorCodeBuilder.createBuilder("S").append(code).toString(), message);
                                }
                            });
                        } else {
                            // Hands control to handler instead of calling playFrom directly, so
                            // the walk runs on the handler's thread.
                            handler.sendEmptyMessage(1);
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
                    // A body that is not valid JSON lands here and is reported as S71000.
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError("S71000", "解析失败");
                        }
                    });
                }
            }
        };
        AdUtils.postJson(activity, "https://api.adnetwork.example/ad/sdk/sequence", postData, callback);
    }

    public OSETFullVideo() {
        this.handler = new Handler() {
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Stops the walk when the activity is gone, so no network load starts against a
                // destroyed or finishing activity.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    listener.onError("S70070", "activity已经被关闭");
                    return;
                }
                playFrom(adData, currentIndex);
            }
        };
    }

    /**
     * Passed to every network manager; a manager failure re-enters the waterfall at currentIndex.
     */
    public SDKErrorListener sdkErrorListener = new SDKErrorListener() {
        @Override
        public void onerror() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * loadType 1 asks the managers only to load; showAd plays the ad afterwards.
     */
    public void load(final Activity activity, final String advertId, final OSETVideoListener listener) {
        loadType = 1;
        fetchAdSequence(activity, advertId, listener);
    }

    /**
     * loadType 0 asks the managers to show the ad as soon as it is ready.
     */
    public void show(final Activity activity, final String advertId, final OSETVideoListener listener) {
        loadType = 0;
        fetchAdSequence(activity, advertId, listener);
    }
}
