/*
 * Shared static helpers for the ad integration: a per-install device ID kept in private
 * preferences, string preference storage, dp-to-pixel conversion, MIIT SDK start-up and
 * asynchronous HTTP reporting. Tracking goes from reportEvent to sendTrack, which adds appId and
 * every map entry to a query string and sends a GET whose result goes to TrackingCallback.
 * getOrCreateDeviceId should run before any report, since reportEvent and postJson read the stored
 * ID and would send an empty one otherwise. appId is static state that sendTrack reads on each
 * call.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.kc.openset.util.DSMiitHelper;

import app.helper.OaidCallback;
import app.strings.ErrorCodeBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AdUtils {

    /**
     * Read by sendTrack on every request; if it is unassigned, the query carries the text
     * appId=null.
     */
    public static String appId;
    public static Context appContext;
    public static int screenWidth = 0;
    public static int screenHeight = 0;



    /**
     * A stored ID is reused when one exists and its device type is recorded. Otherwise a new ID is
     * generated, stored and tagged "custom".
     */
    public static String getOrCreateDeviceId(Context context) {
        String deviceId;
        // Both the ID and the type must be non-empty for reuse; an ID stored without a type is
        // replaced by a new one.
        if (!getDeviceId(context).equals("") && !getDeviceType(context).equals("")) {
            deviceId = getDeviceId(context);
        } else {
            String deviceIdPrefix = String.valueOf(System.currentTimeMillis());
            StringBuilder suffixBuilder = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                // Math.random()*26+97 lies in [97,123), so the cast yields a letter from 'a' to
                // 'z'; the ID is the millisecond count followed by three letters, e.g.
                // 1234567890123 plus "qfa" gives "1234567890123qfa".
                suffixBuilder.append((char) (Math.random() * 26 + 97));
            }
            deviceId = deviceIdPrefix + suffixBuilder;
            // ID and type are saved by separate commits; the stored type is what lets later calls
            // reuse the ID.
            setDeviceId(context, deviceId);
            setDeviceType(context, "custom");
        }
        return deviceId;
    }

    /**
     * Starts the identifier SDK with a DSMiitHelper whose results go to an OaidCallback. The
     * returned code is checked at once: four codes send a fixed message to updater.OnError when an
     * updater is set, 1008614 and any other value send nothing, and every code is logged.
     */
    public static void initMiitSdk(Context context) {
        DSMiitHelper miitHelper = new DSMiitHelper(new OaidCallback(context));
        int result = MdidSdkHelper.InitSdk(context, true, miitHelper);
        if (result == 1008612) {
            if (miitHelper.updater != null) {
                miitHelper.updater.OnError("不支持的设备");
            }
        } else if (result == 1008613) {
            if (miitHelper.updater != null) {
                miitHelper.updater.OnError("加载配置文件出错");
            }
        } else if (result == 1008611) {
            if (miitHelper.updater != null) {
                miitHelper.updater.OnError("不支持的设备厂商");
            }
        } else if (result == 1008614) {
        } else if (result == 1008615) {
            if (miitHelper.updater != null) {
                miitHelper.updater.OnError("反射调用出错");
            }
        }
        Log.d(DSMiitHelper.class.getSimpleName(), ErrorCodeBuilder.createBuilder("return value: ").append(result).toString());
    }

    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative input: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static String getPref(Context context, String key) {
        // The file name is "adxintegration" plus the package name, separate from the device-ID
        // file; a missing key reads as an empty string.
        SharedPreferences prefs = context.getSharedPreferences(ErrorCodeBuilder.createBuilder("adxintegration").append(context.getPackageName()).toString(), Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ErrorCodeBuilder.createBuilder("adxintegration").append(context.getPackageName()).toString(), Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public static void postJson(Context context, String url, Map<String, Object> params, Callback callback) {
        // 创建OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)//设置连接超时时间
                .build();

        // Writes deviceId into the caller's map, overwriting any entry already under that key.
        params.put("deviceId", getDeviceId(context));


        JSONObject jsonObject = new JSONObject(params);

        // The body is the JSON text of params, sent with an application/json content type.
        RequestBody body = FormBody.create(MediaType.parse("application/json"), jsonObject.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("token", "YOUR_API_TOKEN")
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once; OkHttp runs the callback later on a worker thread, not the UI
        // thread.
        call.enqueue(callback);
    }

    public static void reportEvent(String baseUrl, Context ctx, String requestId, String adSpotId, int adType, String platform) {
        // Events to any URL other than the click endpoint, and all type-5 events, are sent every
        // time; only other clicks are deduplicated. baseUrl and platform must be non-null because
        // equals is called on them.
        if (!baseUrl.equals("http://track.adtracker.example/track/event/click") || adType == 5) {
            Map<String, Object> params = new HashMap<>();
            params.put("requestId", requestId);
            params.put("adSpotId", adSpotId);
            if (!platform.equals("")) {
                params.put("plat", platform);
            }
            params.put("adType", adType + "");
            params.put("deviceId", getDeviceId(ctx));
            sendTrack(baseUrl, params);
        } else {
            // a click is reported only once per request
            if (getPref(ctx, requestId + "click").equals("")) {
                // The marker is stored before sending, so a click whose request then fails is not
                // sent again.
                setPref(ctx, requestId + "click", "1111");
            } else {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("requestId", requestId);
            params.put("adSpotId", adSpotId);
            if (!platform.equals("")) {
                params.put("plat", platform);
            }
            params.put("adType", adType + "");
            params.put("deviceId", getDeviceId(ctx));
            sendTrack(baseUrl, params);
        }

    }


    /**
     * Adds appId to the caller's map, then builds the query in the map's iteration order, which
     * for a HashMap is not insertion order. Each value must be a String or null, or the cast
     * throws ClassCastException.
     */
    public static void sendTrack(String url, Map<String, Object> params) {

        params.put("appId", appId);

        int index = 0;
        for (String key : params.keySet()) {
            String value = (String) params.get(key);
            if (index == 0) {
                // The first entry opens the query with '?' and later ones join with '&': {a=1,
                // b=2} gives url?a=1&b=2.
                url += ("?" + key + "=" + value);
            } else {
                url += ("&" + key + "=" + value);
            }
            index++;
        }

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)//设置连接超时时间
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("token", "YOUR_API_TOKEN")
                .get().build();
        Call call = client.newCall(request);
        TrackingCallback callback = new TrackingCallback();
        call.enqueue(callback);
    }

    /**
     * Device ID and type share the file named "openset_deviceId" plus the package name, under keys
     * DeviceId and DeviceType; an empty string means nothing is stored yet.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ErrorCodeBuilder.createBuilder("openset_deviceId").append(context.getPackageName()).toString(), Context.MODE_PRIVATE);
        return prefs.getString("DeviceId", "");
    }

    public static void setDeviceId(Context context, String deviceId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ErrorCodeBuilder.createBuilder("openset_deviceId").append(context.getPackageName()).toString(), Context.MODE_PRIVATE).edit();
        editor.putString("DeviceId", deviceId);
        editor.commit();
    }

    public static String getDeviceType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(ErrorCodeBuilder.createBuilder("openset_deviceId").append(context.getPackageName()).toString(), Context.MODE_PRIVATE);
        return prefs.getString("DeviceType", "");
    }

    public static void setDeviceType(Context context, String deviceType) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ErrorCodeBuilder.createBuilder("openset_deviceId").append(context.getPackageName()).toString(), Context.MODE_PRIVATE).edit();
        editor.putString("DeviceType", deviceType);
        editor.commit();
    }

}
