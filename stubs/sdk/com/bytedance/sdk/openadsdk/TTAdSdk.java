// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's TTAdSdk: records the init config and hands out the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class TTAdSdk {
    /**
     * Code ids (AdSlot codeId) that get no fill: a load for one of them calls onError.
     * Tests and the example fill it.
     */
    public static Set<String> NO_FILL = new HashSet<>();
    /** Code ids whose express ad loads succeed with an empty list. */
    public static Set<String> EMPTY_FILL = new HashSet<>();
    /** Code ids whose reward the network refuses to verify (onRewardVerify gets false). */
    public static Set<String> UNVERIFIED = new HashSet<>();

    static Context context;
    static TTAdConfig config;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context;
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
