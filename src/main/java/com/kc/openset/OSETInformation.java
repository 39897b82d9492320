/*
 * Requests a native feed ad by walking a server-supplied list of ad sources, passing the requested
 * size and count to the first configured one. show records the activity, size, advertId and capped
 * count, then posts the sequence request. A code 1 response fills adData and messages handler,
 * whose handleMessage runs playFrom from currentIndex. A network failure reaches sdkErrorListener,
 * which repeats the message so the next entry is tried. Each getInstance call returns a new
 * object, so separate requests keep separate state.
 */
package com.kc.openset;

import app.strings.ErrorCodeBuilder;
import app.ads.AdUtils;
import app.helper.ErrorReporter;
import app.ad.callback.AdController;
import app.ad.callback.ChuanshanjiaAdManager;
import app.ad.callback.KuaishouAdManager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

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

/**
 * 信息流广告
 */
public class OSETInformation {

    /**
     * Size and count set by show and forwarded to the managers; adCount is at most 10 after show.
     */
    public int adWidth, adHeight, adCount;
    public OSETInformationListener listener;
    public String response;
    public String advertId;
    public Activity activity;
    /**
     * Next entry to try; playFrom sets it to i + 1 before each dispatch, so a failure resumes
     * after the entry that was just tried.
     */
    public int currentIndex = 0;
    public int startIndex = 0;
    /**
     * Entries from the last code 1 response, read for "advertisingAgency" and "key".
     */
    public JSONArray adData;
    public Handler handler;
    public String requestId;

    /**
     * Given to every manager; on failure it restarts playFrom at currentIndex through handler.
     */
    public SDKErrorListener sdkErrorListener = new SDKErrorListener() {
        @Override
        public void onerror() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Same walk and skip rules as the other formats, but the calls differ: most cases pass width,
     * height and count, one passes only the count, and the "opendsp" case goes through
     * loadOpenDspAd.
     */
    public final void playFrom(JSONArray array, int from) {
        int len = array.length();
        for (int i = from; i < len + startIndex; i++) {
            JSONObject object = array.optJSONObject(i % len);
            currentIndex = i + 1;
            String advertisingAgency = object.optString("advertisingAgency");
            String key = object.optString("key");
            // An empty stored app key for the agency means the network is not set up, and the
            // entry is skipped.
            String appKey = AdUtils.getPref(activity, advertisingAgency + "_appkey");
            switch (advertisingAgency) {
                case "guangdiantong":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    AdController.getInstance().loadExpressAd(activity, advertId, requestId, adWidth, adHeight, adCount, key, listener, sdkErrorListener);
                    // Only the first dispatchable entry is used per pass; the next pass comes only
                    // from sdkErrorListener.
                    return;
                case "chuanshanjia":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    ChuanshanjiaAdManager.getInstance().loadInformationAd(activity, requestId, advertId, adWidth, adHeight, adCount, key, listener, sdkErrorListener);
                    return;
                case "kuaishou":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    KuaishouAdManager.getInstance().loadFeedAd(activity, advertId, requestId, key, adCount, listener, sdkErrorListener);
                    return;
                case "opendsp":
                    if (TextUtils.isEmpty(key) || appKey.equals("")) {
                        continue;
                    }
                    loadOpenDspAd(key);
                    return;
            }
        }
        // Reported when every remaining entry was skipped or matched no case.
        listener.onError("S70002", "未能匹配到合适的广告");
    }

    /**
     * No shared instance: each call gets its own handler, listener and adData.
     */
    public static OSETInformation getInstance() {
        return new OSETInformation();
    }

    /**
     * Handler() binds to the Looper of the constructing thread, so getInstance has to be called on
     * a Looper thread such as the main thread.
     */
    public OSETInformation() {
        handler = new Handler() {
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Stops the waterfall if the activity has gone away between the response and this
                // message.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    listener.onError("S70070", "activity已经被关闭");
                    return;
                }
                playFrom(adData, currentIndex);
            }
        };
    }

    /**
     * Forwards adWidth but not adHeight, together with the key and count.
     */
    public final void loadOpenDspAd(String key) {
        OpenDspSDK.getInstance().showInformation(activity, requestId, advertId, adWidth, key, adCount, listener, sdkErrorListener);
    }

    /**
     * synchronized only guards concurrent show calls on this one instance; the HTTP response still
     * arrives later on another thread.
     */
    public synchronized void show(final Activity activity, int adWidth, int adHeight, String advertId, int adCount, final OSETInformationListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.advertId = advertId;
        if (activity != null) {
            // Updates the shared application context in AdUtils whenever a non-null activity is
            // given.
            AdUtils.appContext = activity;
        }
        currentIndex = 0;
        // Caps the count, for example 15 becomes 10 while 3 stays 3.
        this.adCount = adCount > 10 ? 10 : adCount;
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
                    OSETInformation.this.response = response.body().string();
                    ErrorReporter.logError("httpresponse", OSETInformation.this.response);
                    JSONObject jsonObject = new JSONObject(OSETInformation.this.response);
                    final int code = jsonObject.optInt("code");
                    final String message = jsonObject.optString("message");
                    if (code == 1) {
                        // getJSONArray throws when "data" is missing or not an array, so that case
                        // ends up in the catch as S71000 rather than in the empty check.
                        adData = jsonObject.getJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        AdUtils.reportEvent("https://track.adnetwork.example/track/event/request_all", activity, requestId, OSETInformation.this.advertId, 5, "");
                        // An empty array passes on the server code and message, even though the
                        // code was 1.
                        if (adData == null || adData.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(ErrorCodeBuilder.createBuilder("S").append(code).toString(), message);
                                }
                            });
                        } else {
                            // Starts the waterfall on handler's thread from currentIndex, which
                            // show reset to 0.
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
                            // Parse failures are posted to the UI thread like every other error
                            // here.
                            listener.onError("S71000", "解析失败");
                        }
                    });
                }
            }
        };
        AdUtils.postJson(activity, "https://api.adnetwork.example/ad/sdk/sequence", postData, callback);
    }
}
