/*
 * Shows a splash ad inside a caller's container. show stores the activity, container, advertId and
 * listener, creates retryHandler on the UI thread and posts for an ordered list of ad sources. A
 * successful reply fills adArray and requestId and posts to retryHandler, which calls tryAds while
 * the activity is alive. tryAds hands the request to the first source whose placement key and
 * stored app key are both non-empty, and errorListener posts again on failure so the walk resumes
 * at adIndex. Unlike the reward video, getInstance returns a new object on each call, so each
 * splash keeps its own state.
 */
package com.kc.openset;

import app.strings.ErrorCodeBuilder;
import app.ads.AdUtils;
import app.ads.ChuanshanjiaSplashTask;
import app.ad.callback.AdController;
import app.ad.callback.ChuanshanjiaAdManager;
import app.ad.callback.KuaishouAdManager;
import app.ad.callback.SigmobAdManager;
import app.helper.ErrorReporter;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.kc.openset.sdk.OpenDspSDK;
import com.kc.openset.sdk.SDKErrorListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSETSplash {
    public FragmentActivity activity;
    public String responseBody;
    public JSONArray adArray;
    public String requestId;
    public ViewGroup container;
    public OSETListener listener;
    public String advertId;
    /**
     * Position of the next source to try; set to one past each handed-off source and reset to 0 by
     * show.
     */
    public int adIndex = 0;
    /**
     * Added to the list length as the loop bound; with 0, each source is tried at most once.
     */
    public int loopOffset = 0;
    /**
     * Posts to retryHandler, which is assigned inside the runnable queued in show, so it depends
     * on that runnable having already run.
     */
    public SDKErrorListener errorListener = new SDKErrorListener() {
        @Override
        public void onerror() {
            retryHandler.sendEmptyMessage(1);
        }
    };
    /**
     * Created in show on the UI thread, so tryAds and the closed-activity error run there.
     */
    public Handler retryHandler;

    // Walks the ad sources from the given position and hands the request to the first usable one
    public final void tryAds(JSONArray adSequence, int startIndex) {
        final int availableCount = adSequence.length();

        // Example: 3 sources, loopOffset 0, start 0: indexes run 0, 1, 2, and a failure of entry 0
        // restarts the loop at adIndex 1.
        for (int index = startIndex; index < availableCount + loopOffset; index = adIndex) {
            // The modulo only matters when loopOffset is positive, e.g. length 3 and index 4 read
            // entry 1.
            JSONObject adInfo = adSequence.optJSONObject(index % availableCount);
            // Set before the handoff so a retry resumes after this source.
            adIndex = index + 1;
            final String advertisingAgency = adInfo.optString("advertisingAgency");
            final String key = adInfo.optString("key");
            String appKey = AdUtils.getPref(activity, advertisingAgency + "_appkey");
            switch (advertisingAgency) {
                case "guangdiantong":
                    // A source is used only when both keys are non-empty; otherwise break moves on
                    // to the next entry.
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        AdController.getInstance().showSplashAd(activity, advertId, requestId, container, key, listener, errorListener);
                        return;
                    }
                    break;
                case "chuanshanjia":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        // the container has no size yet, so wait for its layout
                        if (container.getWidth() == 0) {
                            container.post(new ChuanshanjiaSplashTask(this, activity, key, container));
                        } else {
                            ChuanshanjiaAdManager.getInstance().loadSplashAd(activity, advertId, requestId, key, container, listener, errorListener);
                        }
                        // Returns on both paths, so the walk stops here even when the load is
                        // deferred until the container has a size.
                        return;
                    }
                    break;
                case "sigmob":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        SigmobAdManager.getInstance().showSplash(activity, advertId, requestId, container, key, listener, errorListener);
                        return;
                    }
                    break;
                case "opendsp":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        OpenDspSDK.getInstance().showSplash(activity, advertId, requestId, container, key, listener, errorListener);
                        return;
                    }
                    break;
                case "huiliang":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        huiliangPlaceholder();
                        return;
                    }
                    break;
                case "tuia":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        tuiaPlaceholder();
                        return;
                    }
                    break;
                case "kuaishou":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        KuaishouAdManager.getInstance().loadSplashAd(activity, advertId, requestId, container, key, listener, errorListener);
                        return;
                    }
                    break;
            }
        }
        listener.onError("S70002 ", "未能匹配到合适的广告");
    }

    public final void huiliangPlaceholder() {
    }

    public final void tuiaPlaceholder() {
    }

    /**
     * Each call makes a fresh object, so concurrent splashes do not share adIndex, adArray or
     * listener.
     */
    public static OSETSplash getInstance() {
        return new OSETSplash();
    }

    public void show(final FragmentActivity activity, final ViewGroup container, String advertId, @NonNull OSETListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.container = container;
        this.advertId = advertId;
        if (activity != null) {
            // Stores the activity in AdUtils' static field for code outside this class.
            AdUtils.appContext = activity;
        }
        adIndex = 0;
        // runOnUiThread binds the handler to the main looper even when show is called from another
        // thread, and when show is already on the UI thread it runs at once, before the request
        // below is sent.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                retryHandler = new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            tryAds(adArray, adIndex);
                        } else {
                            listener.onError("S70070","activity已经被关闭");
                        }
                    }
                };
            }
        });
        Map<String, Object> contentMap = new HashMap<>();
        contentMap.put("appKey", AdUtils.appId);
        contentMap.put("advertId", advertId);

        // Same request as the reward video; the error paths use runOnUiThread so the listener is
        // called on the UI thread.
        AdUtils.postJson(activity, "https://api.adnetwork.example/ad/sdk/sequence", contentMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                    if (code == 1) {
                        // optJSONArray yields null when data is missing, which the check below
                        // reports as "S" plus the code, e.g. "S1" for code 1 with no data.
                        adArray = rJson.optJSONArray("data");
                        requestId = rJson.optString("requestId");
                        AdUtils.reportEvent("http://track.adnetwork.example/track/event/request_all", activity, requestId, OSETSplash.this.advertId, 0, "");
                        if (adArray == null || adArray.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(ErrorCodeBuilder.createBuilder("S").append(code).toString(), message);
                                }
                            });
                        } else {
                            // Posting moves the walk onto the UI-thread handler, where the
                            // activity check runs before tryAds.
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
                    // Malformed JSON in the reply ends the request with S71000.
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
}
