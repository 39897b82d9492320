/*
 * Fetches an ordered list of ad sources for one draw-feed slot and loads a draw feed ad from the
 * first usable source, starting at a position saved per slot in SharedPreferences. show records
 * the activity, size, mode and listener, reads the saved position into both currentIndex and
 * startIndex, and posts the sequence request. A successful response stores the sequence and posts
 * to handler, whose handleMessage runs loadAdFromSequence. A provider failure reported through
 * sdkErrorListener posts to handler again. The walk then resumes after the failed entry until
 * every entry from the saved position on has been tried once.
 */
package com.kc.openset;

import app.strings.ErrorCodeBuilder;
import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.ad.callback.ChuanshanjiaAdManager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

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

public class OSETDrawInformation {

    /**
     * Each call gives a new object, so the sequence, positions and handler are not shared between
     * requests.
     */
    public static OSETDrawInformation getInstance() {
        return new OSETDrawInformation();
    }

    public OSETDrawInformationListener listener;

    public Activity activity;

    public int width;

    public int height;

    public int mode;

    public JSONArray adSequence;

    public int currentIndex = 0;

    public int startIndex = 0;

    /**
     * The no-argument constructor binds this handler to the Looper of the creating thread, so the
     * walk runs on that thread; the activity check reports S70070 rather than loading into a
     * closed screen.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                loadAdFromSequence(adSequence, currentIndex);
            }
            else {
                listener.onError("S70070","activity已经被关闭");
            }
        }
    };

    public void show(final Activity act, final String advertId, int width, int height,
                     int loadModel, OSETDrawInformationListener listener) {
        this.listener = listener;
        this.activity = act;
        this.width = width;
        this.height = height;
        this.mode = loadModel;
        currentIndex = 0;
        // Positions are kept in a private preferences file named "openadx_index" plus the package
        // name, keyed by the slot id, with 0 when none is saved.
        SharedPreferences pref = act.getSharedPreferences(ErrorCodeBuilder.createBuilder("openadx_index").
                append(act.getPackageName()).toString(), Activity.MODE_PRIVATE);
        currentIndex = pref.getInt(advertId, 0);
        // startIndex fixes the end of every walk for this request at startIndex plus the sequence
        // length, while currentIndex moves on as entries are tried.
        startIndex = currentIndex;
        final Map<String, Object> map = new HashMap<String, Object>();
        map.put("appKey", AdUtils.appId);
        map.put("advertId", advertId);
        AdUtils.postJson(act, "https://api.adservice.example/ad/sdk/sequence", map, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError("S70001", "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    ErrorReporter.logDebug("httpresponse",responseText);
                    JSONObject responseJson = new JSONObject(responseText);
                    final int code = responseJson.optInt("code");
                    final String message = responseJson.optString("message");
                    // Any code other than 1 is reported as "S" followed by the code, with the
                    // server's message.
                    if (code == 1) {
                        // getJSONArray throws JSONException when data is missing or not an array,
                        // which the catch below reports as S71000; an empty array gives the server
                        // code and message instead.
                        adSequence = responseJson.getJSONArray("data");
                        if (adSequence == null || adSequence.length() == 0) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(ErrorCodeBuilder.createBuilder("S").
                                            append(code).toString(), message);
                                }
                            });
                        }
                        else {
                            handler.sendEmptyMessage(1);
                        }
                    }
                    else {
                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(ErrorCodeBuilder.createBuilder("S").
                                        append(code).toString(), message);
                            }
                        });
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError("S71000", "解析失败");
                        }
                    });
                }
            }
        });
    }

    // Walks the ad sources from the given position and hands off to the first usable one.
    public final void loadAdFromSequence(JSONArray adSequence, int startIndex) {
        int length = adSequence.length();
        int newIndex = startIndex;
        // The index wraps with modulo, so a saved start of 2 with 3 entries tries entries 2, 0 and
        // 1. A retry after entry 2 fails starts at 3 and tries only entries 0 and 1, since the
        // bound stays at 5.
        for (int i = startIndex; i < this.startIndex + length; i++) {
            JSONObject adInfo = adSequence.optJSONObject(i % length);
            newIndex++;
            currentIndex = newIndex;
            String advertisingAgency = adInfo.optString("advertisingAgency");
            String key = adInfo.optString("key");
            // An entry is usable only when it has a non-empty key and an app key for its agency is
            // saved in preferences.
            String appKey = AdUtils.getPref(activity, advertisingAgency + "_appkey");
            // Only chuanshanjia entries are handled here; any other agency is skipped.
            switch (advertisingAgency) {
                case "chuanshanjia":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        // mode is the loadModel passed to show, and width and height are passed
                        // through unchanged.
                        ChuanshanjiaAdManager.getInstance().loadDrawFeedAd(activity, key, mode, width, height, listener, sdkErrorListener);
                        return;
                    }
                    break;
            }
        }
        // Reported when no entry between the start position and the bound is usable.
        listener.onError("S70002", "未能匹配到合适的广告");
    }

    /**
     * Posting to handler instead of calling the walk directly keeps retries on the handler's
     * thread, behind the same activity check.
     */
    public SDKErrorListener sdkErrorListener = new SDKErrorListener() {
        @Override
        public void onerror() {
            handler.sendEmptyMessage(1);
        }
    };
}
