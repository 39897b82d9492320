package com.kc.openset.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.elvovik.app.apicloud.imei.IMEIModule;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The APICloud engine's part: it loads IMEIModule on a web view and JS calls hasPermission_sync and getIMEI_sync,
 * once before and once after the user grants READ_PHONE_STATE. Run with
 * mvn -q test -Dtest=ImeiExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ImeiExample {

    /**
     * Prints the module's answers before and after READ_PHONE_STATE is granted, so the two pairs
     * of lines show how the permission changes them.
     */
    @Test
    public void run() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
        // Two slots get distinct IMEIs and a MEID is set as well, so the printed result shows
        // which of them the module returns.
        telephony.setImei(0, "861234567890123");
        telephony.setImei(1, "861234567890124");
        telephony.setMeid("A1000012345678");
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The module reads it through Settings.System, which a device forwards to Secure; Robolectric does not.
        Settings.System.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        // The module and its context share one web view, which stands in for the engine's page.
        UZWebView webView = new UZWebView(application);
        IMEIModule module = new IMEIModule(webView);
        UZModuleContext context = new UZModuleContext(webView);
        System.out.println("hasPermission_sync: " + module.jsmethod_hasPermission_sync(context));
        System.out.println("getIMEI_sync: " + module.jsmethod_getIMEI_sync(context));

        // The permission is granted on the shadow application only after the first pair of calls,
        // so those calls run without it.
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        System.out.println("granted READ_PHONE_STATE");
        System.out.println("hasPermission_sync: " + module.jsmethod_hasPermission_sync(context));
        System.out.println("getIMEI_sync: " + module.jsmethod_getIMEI_sync(context));
    }
}
