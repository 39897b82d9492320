/*
 * Tests IMEIModule's two synchronous JS methods under Robolectric, without and with
 * READ_PHONE_STATE. Each test instance builds its own web view, module and call context on the
 * Robolectric application. Without the grant, hasPermission answers "false" and getIMEI answers
 * code -1 with msg "未授权". With the grant and shadowed telephony and settings values, it answers
 * "true" and a code 0 JSON holding both IMEIs, the MEID and the Android id.
 */
package cn.elvovik.app.apicloud.imei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class IMEIModuleTest {
    /**
     * JUnit creates a new test instance per test, so the permission granted in one test does not
     * leak into the other's module.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private final UZWebView webView = new UZWebView(application);
    private final IMEIModule module = new IMEIModule(webView);
    private final UZModuleContext call = new UZModuleContext(webView);

    @Test
    public void withoutPermissionAnswersUnauthorised() throws Exception {
        // The Robolectric application holds no permissions until granted, so this covers the
        // denied path.
        assertEquals("false", module.jsmethod_hasPermission_sync(call).toString());
        // The sync methods return objects whose toString is JSON text, so it is parsed back to
        // check single fields.
        JSONObject result = new JSONObject(module.jsmethod_getIMEI_sync(call).toString());
        assertEquals(-1, result.getInt("code"));
        assertEquals("未授权", result.getString("msg"));
    }

    @Test
    public void withPermissionGivesTheIds() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
        // Slots 0 and 1 must come back as imei1 and imei2 respectively.
        telephony.setImei(0, "860000000000001");
        telephony.setImei(1, "860000000000002");
        telephony.setMeid("A0000000000003");
        // The same id is written to both settings tables, so androidId is "a1b2c3" whichever table
        // the module reads.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Android answers Settings.System's android_id from Settings.Secure; Robolectric's System shadow does not.
        Settings.System.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("true", module.jsmethod_hasPermission_sync(call).toString());
        JSONObject result = new JSONObject(module.jsmethod_getIMEI_sync(call).toString());
        assertEquals(0, result.getInt("code"));
        assertEquals("860000000000001", result.getString("imei1"));
        assertEquals("860000000000002", result.getString("imei2"));
        assertEquals("A0000000000003", result.getString("meid"));
        assertEquals("a1b2c3", result.getString("androidId"));
    }
}
