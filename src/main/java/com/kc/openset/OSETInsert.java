/*
 * Loads an interstitial ad by fetching an ordered list of ad sources for advertId and trying them
 * in turn. show stores the activity and listener, builds handler on the UI thread, and posts the
 * sequence request. A code 1 response fills adData and messages handler, which calls playFrom from
 * currentIndex. Each manager receives sdkErrorListener, whose onerror repeats the message, so a
 * failed network passes control to the next entry until the list runs out and S70002 is reported.
 */
package com.kc.openset;

import app.strings.ErrorCodeBuilder;
import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.ad.callback.AdController;
import app.ad.callback.ChuanshanjiaAdManager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.kc.openset.sdk.OpenDspSDK;
import com.kc.openset.sdk.SDKErrorListener;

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

/**
 * 插屏广告的入口类
 */
public class OSETInsert {

    public List<Integer> indexes = new ArrayList<>();
    /**
     * Entries from the latest code 1 response; replaced on each show.
     */
    public JSONArray adData;
    /**
     * Next entry index; advanced to i + 1 before each dispatch, so retries skip the entry that
     * already failed.
     */
    public int currentIndex = 0;
    /**
     * Added to the array length as playFrom's upper bound; with 0 no entry is tried twice in one
     * walk.
     */
    public int startIndex = 0;
    public OSETListener listener;
    public Activity activity;
    public String advertId;
    public String requestId;
    /**
     * Assigned inside show on the UI thread, so handleMessage and playFrom run there.
     */
    public Handler handler;

    /**
     * Example with entries [A, B] and from = 0: if A's agency has no stored app key, it is skipped
     * and B is dispatched with currentIndex = 2. If B then fails, the retry loop is empty and
     * S70002 follows.
     */
    public final void playFrom(JSONArray array, int from) {
        int len = array.length();
        for (int i = from; i < len + startIndex; i++) {
            JSONObject object = array.optJSONObject(i % len);
            currentIndex = i + 1;
            String advertisingAgency = object.optString("advertisingAgency");
            String key = object.optString("key");
            // A missing configuration for the agency, meaning an empty "_appkey" preference,
            // causes the entry to be skipped.
            String appKey = AdUtils.getPref(activity, advertisingAgency + "_appkey");
            switch (advertisingAgency) {
                case "guangdiantong":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    // Returning right after the dispatch leaves the outcome to the manager, which
                    // reports through listener or sdkErrorListener.
                    AdController.getInstance().loadInterstitialAd(activity, advertId, requestId, key, listener, sdkErrorListener);
                    return;
                case "chuanshanjia":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    ChuanshanjiaAdManager.getInstance().loadInsertAd(activity, advertId, requestId, key, listener, sdkErrorListener);
                    return;
                case "huiliang":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    huiliangPlaceholder();
                    return;
                case "opendsp":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    OpenDspSDK.getInstance().showInsert(activity, advertId, requestId, key, listener, sdkErrorListener);
                    return;
            }
        }
        // Reached only when nothing from `from` onward could be dispatched.
        listener.onError("S70002", "未能匹配到合适的广告");
    }

    /**
     * Returns a fresh object, so concurrent interstitial requests don't share index or data.
     */
    public static OSETInsert getInstance() {
        return new OSETInsert();
    }


    public final void huiliangPlaceholder() {

    }

    /**
     * The retry hook handed to every manager; it puts the walk back on handler's thread.
     */
    public SDKErrorListener sdkErrorListener = new SDKErrorListener() {
        @Override
        public void onerror() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Resets currentIndex so the new sequence is walked from the start.
     */
    public void show(final Activity activity, final String advertId, final OSETListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.advertId = advertId;
        currentIndex = 0;
        indexes.clear();
        // runOnUiThread runs the block at once when show is already on the UI thread; otherwise it
        // queues it, and the handler is then created on the main Looper.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OSETInsert.this.handler = new Handler() {
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        // Checks the activity each time before trying an entry, since a retry can
                        // come long after show returned.
                        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                            listener.onError("S70070", "activity已经被关闭");
                            return;
                        }
                        playFrom(adData, currentIndex);
                    }
                };
            }
        });
        Map<String, Object> postData = new HashMap<>();
        postData.put("appKey", AdUtils.appId);
        postData.put("advertId", advertId);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                    // The body is kept only in this local variable; unlike the other formats, it
                    // is not stored on the instance.
                    String s = response.body().string();
                    ErrorReporter.logError("httpresponse", s);
                    JSONObject jsonObject = new JSONObject(s);
                    final int code = jsonObject.optInt("code");
                    final String message = jsonObject.optString("message");
                    // Any code other than 1 is reported as "S" plus the code, with the server
                    // message.
                    if (code == 1) {
                        // A missing or non-array "data" throws here and is reported through the
                        // catch as S71000.
                        adData = jsonObject.getJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        AdUtils.reportEvent("https://track.adnetwork.example/track/event/request_all", activity, requestId, OSETInsert.this.advertId, 2, "");
                        if (adData == null || adData.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(ErrorCodeBuilder.createBuilder("S").append(code).toString(), message);
                                }
                            });
                        } else {
                            // Starts the walk from entry 0 on the UI thread.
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
}
