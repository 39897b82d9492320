/*
 * Reads device identifiers from TelephonyManager. The getters call TelephonyManager methods that
 * need READ_PHONE_STATE, which hasPermission checks. Both map methods fill the keys imei1, imei2
 * and meid, one through the older getDeviceId calls and one through the API 26 calls.
 */
package cn.elvovik.app.apicloud.imei;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the phone's IMEI/MEID through TelephonyManager.
 */
public class PhoneInfoUtils {

    public static boolean hasPermission(Context context) {
        // checkCallingOrSelfPermission also passes when this app itself holds the permission, not
        // only the calling process.
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getImeiOrMeid(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getDeviceId();
    }

    /**
     * Below API 26: the device id of each slot; a CDMA phone's device id is its MEID.
     */
    public static Map<String, String> getImeiAndMeid(Context context) {
        Map<String, String> map = new HashMap<String, String>();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The slot index picks the SIM slot. A slot with no id gives null, which the HashMap
        // stores as it is.
        map.put("imei1", manager.getDeviceId(0));
        map.put("imei2", manager.getDeviceId(1));
        // meid is added only for CDMA phones, so other phones get a map with just the two slot
        // keys.
        if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
            map.put("meid", manager.getDeviceId());
        }
        return map;
    }

    /**
     * From API 26 on.
     */
    public static Map<String, String> getIMEIforO(Context context) {
        Map<String, String> map = new HashMap<String, String>();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getImei and getMeid exist only from API 26, so this method cannot run on older devices.
        map.put("imei1", manager.getImei(0));
        map.put("imei2", manager.getImei(1));
        // meid is always put here, possibly as null, unlike getImeiAndMeid.
        map.put("meid", manager.getMeid());
        return map;
    }
}
