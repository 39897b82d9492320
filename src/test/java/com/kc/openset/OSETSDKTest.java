/*
 * Checks SDK initialisation. With a working device-id supplier, the OAID is stored, debug logging
 * appears, each network's app key is saved, and the init and user events go out. With a device-id
 * error, a custom id is stored instead and kept.
 */
package com.kc.openset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.provider.Settings;

import app.ads.AdUtils;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class OSETSDKTest extends AdTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initStoresTheOaidAndRegistersEachNetwork() {
        // The device-id stub derives the OAID from ANDROID_ID, which is why the expected id below
        // is the name-based UUID of this same string.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        OSETSDK.getInstance().setIsDebug(true);
        initSdk();
        OSETSDK.getInstance().setIsDebug(false);
        assertFalse(ShadowLog.getLogsForTag("opensetInfo").isEmpty());
        assertEquals("oaid", AdUtils.getDeviceType(context));
        assertEquals(UUID.nameUUIDFromBytes("a1b2c3".getBytes()).toString(), AdUtils.getDeviceId(context));
        for (int i = 0; i < AGENCIES.length; i++) {
            assertEquals("app" + i, AdUtils.getPref(context, AGENCIES[i] + "_appkey"));
        }
        // the device id goes out over https only
        waitForEvent("https://track.adnetwork.example/track/init?");
        waitForEvent("https://track.adnetwork.example/track/user?");
    }

    @Test
    public void deviceIdErrorStoresACustomId() {
        // 1008615 is the stub's REFLECTION_ERROR code; any non-zero value makes InitSdk return it
        // without calling the listener. The finally block resets it so later tests get a working
        // supplier.
        MdidSdkHelper.ERROR_CODE = 1008615;
        try {
            OSETSDK.getInstance().init(context, "appKey1");
        } finally {
            MdidSdkHelper.ERROR_CODE = 0;
        }
        // The kuaishou app key is polled as the sign that init has finished.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AdUtils.getPref(context, "kuaishou_appkey").equals("");
            }
        });
        assertEquals("custom", AdUtils.getDeviceType(context));
        assertFalse(AdUtils.getDeviceId(context).equals(""));
        // a stored custom id stays
        assertEquals(AdUtils.getDeviceId(context), AdUtils.getOrCreateDeviceId(context));
    }
}
