/*
 * Puts a value into a JSONObject, printing a JSONException's stack trace instead of throwing it.
 */
package cn.elvovik.app.apicloud.imei;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
