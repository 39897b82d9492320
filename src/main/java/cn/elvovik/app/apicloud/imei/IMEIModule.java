/*
 * Exposes phone identifiers to script code as an APICloud module. getIMEI_sync first checks
 * permission, then gathers IMEI or MEID values through PhoneInfoUtils on a path chosen by Android
 * version. It copies those values into a JSON result with a status code and message and adds the
 * Android id. hasPermission_sync returns only the permission check.
 */
package cn.elvovik.app.apicloud.imei;

import android.os.Build;
import android.provider.Settings;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Map;

import org.json.JSONObject;

public class IMEIModule extends UZModule {

    public IMEIModule(UZWebView webView) {
        super(webView);
    }

    public ModuleResult jsmethod_getIMEI_sync(UZModuleContext context) {
        boolean permitted = PhoneInfoUtils.hasPermission(getContext());
        JSONObject json = new JSONObject();
        // Without permission the result holds only code -1 and a message, and no identifiers are
        // read.
        if (!permitted) {
            JSONUtil.put(json, "code", -1);
            JSONUtil.put(json, "msg", "未授权");
            return new ModuleResult(json);
        }
        // Below Android 8.0 the combined IMEI/MEID map is used; when it lacks imei1, getImeiOrMeid
        // supplies imei1 in the JSON and deviceId in the map, so that map must be mutable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Map<String, String> maps = PhoneInfoUtils.getImeiAndMeid(getContext());
            if (maps.get("imei1") == null) {
                JSONUtil.put(json, "imei1", PhoneInfoUtils.getImeiOrMeid(getContext()));
                maps.put("deviceId", PhoneInfoUtils.getImeiOrMeid(getContext()));
            }
            fill(maps, json);
        } else {
            Map<String, String> imeiMaps = PhoneInfoUtils.getIMEIforO(getContext());
            fill(imeiMaps, json);
        }
        // The status fields are written after fill, so they override any map entry with the same
        // name.
        JSONUtil.put(json, "code", 0);
        JSONUtil.put(json, "msg", "success");
        String androidId = Settings.System.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        JSONUtil.put(json, "androidId", androidId);
        return new ModuleResult(json);
    }

    /**
     * Copies every map entry into the JSON.
     */
    private void fill(Map<String, String> maps, JSONObject json) {
        for (String key : maps.keySet()) {
            JSONUtil.put(json, key, maps.get(key));
        }
    }

    public ModuleResult jsmethod_hasPermission_sync(UZModuleContext context) {
        boolean permitted = PhoneInfoUtils.hasPermission(getContext());
        return new ModuleResult(permitted);
    }

}
