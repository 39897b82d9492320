// Stand-in for the OpenDsp ad SDK: init records the app id; NO_FILL lists position ids that get no ad.
package com.od;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class OpenDsp {

    public static Set<String> NO_FILL = new HashSet<>();

    static String appId;
    static boolean isDebug;

    public static void init(Context context, String appId) {
        OpenDsp.appId = appId;
    }

    public static void setIsDebug(boolean isDebug) {
        OpenDsp.isDebug = isDebug;
    }
}
