/*
 * Fetches an ordered list of ad sources for one banner slot from the ad service, then shows a
 * banner from the first source that has both a placement key and a saved app key. show stores the
 * activity, container, slot id and listener in fields and posts the request. On success it stores
 * the sequence and request id and posts a message to handler, whose handleMessage calls
 * loadAdFromSequence. That method hands the request to a provider SDK along with sdkErrorListener.
 * When the SDK reports a failure, sdkErrorListener posts to handler again and the walk resumes at
 * currentIndex, the entry after the one that failed.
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
import android.view.ViewGroup;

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

public class OSETBanner {

    /**
     * Returns a new object on every call, so each banner request keeps its own sequence, position
     * and handler.
     */
    public static OSETBanner getInstance() {
        return new OSETBanner();
    }

    public OSETListener listener;

    public Activity activity;

    public ViewGroup container;

    public String advertId;

    public String requestId;

    public JSONArray adSequence;

    public String responseText;

    public double whScale;

    public List<Integer> shownPositions = new ArrayList<>();

    /**
     * Position in adSequence where the next walk begins; loadAdFromSequence leaves it one past the
     * entry it last handed off.
     */
    public int currentIndex = 0;

    public int startIndex = 0;

    public void setWHScale(double whScale) {
        this.whScale = whScale;
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this object and the provider calls run on that thread; creating the object on a
     * thread without a Looper throws.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Skips loading into an activity that is gone and reports S70070 instead, since the
            // provider SDKs are given this activity and container.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                loadAdFromSequence(adSequence, currentIndex);
            }
            else {
                listener.onError("S70070","activity已经被关闭");
            }
        }
    };

    public void show(final Activity act, String advertId, ViewGroup relativeLayout, OSETListener listener) {
        this.listener = listener;
        this.activity = act;
        this.container = relativeLayout;
        this.advertId = advertId;
        // Resets the walk so a reused object starts again at the first entry of the new sequence.
        shownPositions.clear();
        currentIndex = 0;
        final Map<String, Object> map = new HashMap<String, Object>();
        map.put("appKey", AdUtils.appId);
        map.put("advertId", advertId);
        AdUtils.postJson(act, "https://api.adservice.example/ad/sdk/sequence", map, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Errors reach the listener through runOnUiThread, so it is called on the UI
                // thread whatever thread runs this callback.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OSETBanner.this.listener.onError("S70001", "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    responseText = response.body().string();
                    ErrorReporter.logDebug("httpresponse",responseText);
                    JSONObject responseJson = new JSONObject(responseText);
                    final int code = responseJson.optInt("code");
                    final String message = responseJson.optString("message");
                    // A code of 1 means success; any other code is reported as "S" followed by the
                    // code, so code 5 gives S5, together with the server's message.
                    if (code == 1) {
                        adSequence = responseJson.optJSONArray("data");
                        requestId = responseJson.optString("requestId");
                        // Records that the sequence request completed, tagged with the same
                        // request id that the provider calls later carry.
                        AdUtils.reportEvent("https://track.adservice.example/track/event/request_all",act,requestId,OSETBanner.this.advertId,1,"");
                        // optJSONArray returns null when data is missing or not an array, so both
                        // that case and an empty array end with the server code and message
                        // instead of a walk.
                        if (adSequence == null || adSequence.length() == 0) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    OSETBanner.this.listener.onError(ErrorCodeBuilder.createBuilder("S").
                                            append(code).toString(), message);
                                }
                            });
                        }
                        else {
                            // Loading goes through handler rather than a direct call, so it runs
                            // on the handler's thread and passes the activity check first.
                            handler.sendEmptyMessage(1);
                        }
                    }
                    else {
                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OSETBanner.this.listener.onError(ErrorCodeBuilder.createBuilder("S").
                                        append(code).toString(), message);
                            }
                        });
                    }
                }
                catch (JSONException e) {
                    // A body that is not valid JSON is reported as S71000.
                    e.printStackTrace();
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OSETBanner.this.listener.onError("S71000", "解析失败");
                        }
                    });
                }
            }
        });
    }

    // Walks the ad sources from the given position and hands off to the first usable one.
    public final void loadAdFromSequence(JSONArray adSequence, int startIndex) {
        // The startIndex field is never assigned here, so it stays 0 and the loop stops at length:
        // with 3 entries and currentIndex 1 after a failed first source, only entries 1 and 2 are
        // tried. If currentIndex has already reached length, the loop does not run and S70002 is
        // reported.
        int length = adSequence.length();
        int newIndex = startIndex;
        for (int i = startIndex; i < this.startIndex + length; i++) {
            JSONObject adInfo = adSequence.optJSONObject(i % length);
            newIndex++;
            // currentIndex is updated before the hand-off so that a retry from sdkErrorListener
            // begins at the following entry.
            currentIndex = newIndex;
            String advertisingAgency = adInfo.optString("advertisingAgency");
            String key = adInfo.optString("key");
            // A source is usable only when its entry has a non-empty key and an app key is saved
            // in preferences under the agency name plus "_appkey".
            String appKey = AdUtils.getPref(activity, advertisingAgency + "_appkey");
            // Agencies that match no case fall through and the walk moves to the next entry.
            switch (advertisingAgency) {
                case "guangdiantong":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        AdController.getInstance().showBannerAd(activity, advertId, requestId, container, key, listener, sdkErrorListener);
                        return;
                    }
                    break;
                case "huiliang":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        huiliangPlaceholder();
                        return;
                    }
                    break;
                case "chuanshanjia":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        // Only this provider receives whScale, the width-to-height value set
                        // through setWHScale.
                        ChuanshanjiaAdManager.getInstance().loadBannerAd(activity, advertId, requestId, key, container, whScale, listener, sdkErrorListener);
                        return;
                    }
                    break;
                case "opendsp":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        OpenDspSDK.getInstance().showBanner(activity, advertId, requestId, container, key, listener, sdkErrorListener);
                        return;
                    }
                    break;
            }
        }
        // Reached when every tried entry lacked a key, lacked an app key, or named an agency with
        // no case.
        listener.onError("S70002", "未能匹配到合适的广告");
    }

    public final void huiliangPlaceholder() {

    }

    /**
     * Given to each provider call; on a provider failure it posts to handler, which resumes the
     * walk at currentIndex.
     */
    public SDKErrorListener sdkErrorListener = new SDKErrorListener() {
        @Override
        public void onerror() {
            handler.sendEmptyMessage(1);
        }
    };
}
