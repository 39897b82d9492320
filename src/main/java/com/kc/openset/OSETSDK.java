/*
 * Initialises the SDK. init empties a per-package preference file and runs the file-provider check
 * of each ad library found on the classpath, stopping if any check fails. It then settles a device
 * id, stores the screen size and the app key, and fetches the app's list of ad networks. Each
 * network entry with a key is posted to adHandler, which initialises the matching library if its
 * class loads, then stores the key under agency + "_appkey"; the ad classes read that preference
 * to choose usable sources. trackHandler sends a user event after setup and an init event once the
 * network list arrives. getInstance's single instance holds the context both handlers read.
 */
package com.kc.openset;

import app.strings.ErrorCodeBuilder;
import app.ads.AdUtils;
import app.ad.callback.AdController;
import app.ad.callback.ChuanshanjiaAdManager;
import app.ad.callback.KuaishouAdManager;
import app.ad.callback.SigmobAdManager;
import app.helper.ErrorReporter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bun.miitmdid.core.JLibrary;
import com.kc.openset.sdk.OpenDspSDK;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSETSDK {
    /**
     * Set by init before anything is posted to either handler, which read it when they handle a
     * message.
     */
    public Context context;
    public static OSETSDK instance;
    /**
     * what 1 sends the init event after a successful network-list reply; what 2 sends the user
     * event at the end of local setup. In both cases the device id and type are read when the
     * message is handled.
     */
    public Handler trackHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Map<String, Object> pathMap = new HashMap<>();
                    pathMap.put("deviceId", AdUtils.getDeviceId(context));
                    pathMap.put("deviceIdType", AdUtils.getDeviceType(context));
                    AdUtils.sendTrack("https://track.adnetwork.example/track/init", pathMap);
                    break;
                case 2:
                    Map<String, Object> pathMap2 = new HashMap<>();
                    pathMap2.put("deviceId", AdUtils.getDeviceId(context));
                    pathMap2.put("deviceIdType", AdUtils.getDeviceType(context));
                    AdUtils.sendTrack("https://track.adnetwork.example/track/user", pathMap2);
                    break;
            }
        }
    };
    /**
     * msg.obj must be the JSONObject of one network entry; library setup runs on this handler's
     * looper instead of on the HTTP callback thread.
     */
    public Handler adHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            JSONObject network = (JSONObject) msg.obj;
            String advertisingAgency = network.optString("advertisingAgency");
            String key = network.optString("key");
            String token = network.optString("token");
            // Class.forName throws when a library is not packaged, and the catch returns before
            // the key is stored; an exception from a library's init skips storing the same way, so
            // tryAds in the ad classes passes over that agency.
            switch (advertisingAgency) {
                case "guangdiantong":
                    try {
                        Class.forName("com.qq.e.ads.splash.SplashAD");
                        AdController.getInstance().init(context, key);
                    } catch (Exception e) {
                        return;
                    }
                    break;
                case "chuanshanjia":
                    try {
                        Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
                        ChuanshanjiaAdManager.getInstance().initSdk(context, key);
                    } catch (Exception e) {
                        return;
                    }
                    break;
                case "sigmob":
                    try {
                        Class.forName("com.sigmob.windad.WindAds");
                        SigmobAdManager.getInstance().initSdk(context, key, token);
                    } catch (Exception e) {
                        return;
                    }
                    break;
                case "opendsp":
                    try {
                        Class.forName("com.od.OpenDsp");
                        OpenDspSDK.getInstance().init(context, key);
                    } catch (Exception e) {
                        return;
                    }
                    break;
                // Only the class is checked here; once it loads, the key is stored.
                case "huiliang":
                    try {
                        Class.forName("com.mintegral.msdk.MIntegralSDK");
                    } catch (Exception e) {
                        return;
                    }
                    break;
                case "tuia":
                    try {
                        Class.forName("com.lechuan.midunovel.view.FoxSDK");
                        // fails for a non-Application context, which skips storing the key
                        Application application = (Application) context;
                    } catch (Exception e) {
                        return;
                    }
                    break;
                case "kuaishou":
                    try {
                        Class.forName("com.kwad.sdk.api.KsAdSDK");
                        KuaishouAdManager.getInstance().initSdk(context, key);
                    } catch (Exception e) {
                        return;
                    }
                    break;
            }
            // Also reached for agency names that match no case, since the switch has no default,
            // so their keys are stored as well.
            AdUtils.setPref(context, advertisingAgency + "_appkey", key);
        }
    };

    /**
     * The first call creates the object and every later call returns that same object.
     */
    public static OSETSDK getInstance() {
        if (instance == null) {
            instance = new OSETSDK();
        }
        return instance;
    }

    public void init(final Context context, String appKey) {

        // Empties the preference file named from "adxintegration" plus the package name on every
        // init; commit writes synchronously, so the clear finishes before later steps run.
        final SharedPreferences sp = context.getSharedPreferences(ErrorCodeBuilder.createBuilder("adxintegration").append(context.getPackageName()).toString(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        ErrorReporter.logInfo("opensetInfo", "当前版本为9.9.9");
        // Each library's check is combined with the non-short-circuit &, so a single false stays
        // false, e.g. true & true & false = false, which logs and returns before the device id and
        // network fetch.
        boolean initSuccess = true;
        try {
            // A sample file under the app's external files directory, handed to each library's
            // file-provider check.
            String path = context.getExternalFilesDir("OD") + "/";
            File file = new File(path + "111.apk");
            // A library that is not packaged throws here, and the empty catch leaves initSuccess
            // unchanged for it.
            try {
                Class.forName("com.qq.e.ads.splash.SplashAD");
                initSuccess = initSuccess & AdController.getInstance().checkFileProvider(context, file);
            } catch (Exception e) {
            }
            try {
                Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
                initSuccess = initSuccess & ChuanshanjiaAdManager.getInstance().canUseFileProvider(context, file);
            } catch (Exception e) {
            }
            try {
                Class.forName("com.sigmob.windad.WindAds");
                initSuccess = initSuccess & SigmobAdManager.getInstance().checkFileProvider(context, file);
            } catch (Exception e) {
            }
            try {
                Class.forName("com.od.OpenDsp");
                initSuccess = initSuccess & OpenDspSDK.getInstance().checkFileProvider(context, file);
            } catch (Exception e) {
            }
            // This library is only probed; it has no check that feeds initSuccess.
            try {
                Class.forName("com.mintegral.msdk.MIntegralSDK");
            } catch (Exception e) {
            }
        } catch (Exception ex) {
        }
        if (!initSuccess) {
            ErrorReporter.logError("initError", "初始化失败");
            return;
        }
        // On Android 10 and later with no stored device id, the identifier library is used only if
        // all four classes load; otherwise getOrCreateDeviceId supplies the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AdUtils.getDeviceId(context).equals("")) {
            try {
                Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
                Class.forName("com.bun.miitmdid.core.ErrorCode");
                Class.forName("com.bun.supplier.IIdentifierListener");
                Class.forName("com.bun.supplier.IdSupplier");
                JLibrary.InitEntry(context);
                AdUtils.initMiitSdk(context);
            } catch (Exception e) {
                AdUtils.getOrCreateDeviceId(context);
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !AdUtils.getDeviceType(context).equals("imei")) {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                String imei = telephonyManager.getDeviceId();
                if (imei != null && !imei.equals("")) {
                    AdUtils.setDeviceId(context, imei);
                    AdUtils.setDeviceType(context, "imei");
                } else {
                    AdUtils.getOrCreateDeviceId(context);
                }
            } else {
                AdUtils.getOrCreateDeviceId(context);
            }

        }
        DisplayMetrics dm = context.getApplicationContext().getResources()
                .getDisplayMetrics();
        AdUtils.screenWidth = dm.widthPixels;
        AdUtils.screenHeight = dm.heightPixels;
        // OSETRewardVideo and OSETSplash send this value as "appKey" in their requests.
        AdUtils.appId = appKey;
        this.context = context;
        // Queued before the network request, so the user event is sent whether or not the list
        // arrives.
        trackHandler.sendEmptyMessage(2);
        String url = "https://api.adnetwork.example/app/init/" + appKey;
        Callback callResultCallback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ErrorReporter.logError("httpresponse", "初始化请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String responseBody = response.body().string();
                    ErrorReporter.logDebug("httpresponse", responseBody);
                    JSONObject rJson = new JSONObject(responseBody);
                    // Only code 1 proceeds; other codes, parse errors and request failures only
                    // log, so no app keys get stored and later ad requests find no usable source
                    // and end with S70002.
                    if (rJson.optInt("code") == 1) {
                        JSONArray networks = rJson.optJSONArray("data");
                        trackHandler.sendEmptyMessage(1);
                        if (networks != null) {

                            for (int i = 0; i < networks.length(); i++) {
                                // Entries with an empty key are skipped; each kept entry goes out
                                // as its own message, so adHandler sets up the libraries one at a
                                // time in list order.
                                if (!TextUtils.isEmpty(networks.getJSONObject(i).optString("key"))) {
                                    Message msg = new Message();
                                    msg.obj = networks.get(i);
                                    adHandler.sendMessage(msg);
                                }
                            }
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }
        };

        // A connection not made within 2 seconds goes to onFailure, which only logs.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("token", "YOUR_API_TOKEN");
        Request request = builder.get().build();
        client.newCall(request).enqueue(callResultCallback);
    }

    /**
     * Sets ErrorReporter's static flag, so the setting applies to every caller in the process.
     */
    public void setIsDebug(boolean debug) {
        ErrorReporter.debug = debug;
    }
}
