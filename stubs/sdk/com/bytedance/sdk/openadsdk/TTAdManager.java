// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's TTAdManager: creates the loader for an activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Activity activity) {
        return new AdNativeImpl(activity);
    }
}
