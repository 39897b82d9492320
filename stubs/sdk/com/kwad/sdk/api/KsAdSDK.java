// Stand-in for the Kuaishou ad SDK: init records the app id; getLoadManager gives the ad loader; NO_FILL lists position ids (String.valueOf(posId)) that get no ad,
// EMPTY_FILL those whose splash, full-screen and reward loads succeed with no ad (null or an empty list).
package com.kwad.sdk.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class KsAdSDK {

    public static Set<String> NO_FILL = new HashSet<>();
    public static Set<String> EMPTY_FILL = new HashSet<>();

    static String appId;

    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        appId = config.appId;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        if (loadManager == null) {
            loadManager = new AdLoadManager();
        }
        return loadManager;
    }
}
