/*
 * Checks reward video ads for each network in AGENCIES in two ways: shown directly, and loaded
 * then shown with showRewardAd. Each run expects show, video end, reward and close. A chuanshanjia
 * code id in TTAdSdk.UNVERIFIED plays to the end but gives no onReward.
 */
package com.kc.openset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kc.openset.example.PrintingListener;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RewardVideoTest extends AdTestBase {
    /**
     * The order is not checked; containsAll only needs each of these callbacks to appear.
     */
    private static final List<String> PLAYED = Arrays.asList("onShow", "onVideoEnd", "onReward", "onClose");

    @Test
    public void rewardVideoPlaysThroughEachNetworkShownAndLoaded() {
        initSdk();
        for (int i = 0; i < AGENCIES.length; i++) {
            // The code ids run 2000, 2001 and so on, one per network index.
            server.sequence("reward" + i, AGENCIES[i], "200" + i);
            PrintingListener shown = new PrintingListener(AGENCIES[i], false);
            OSETRewardVideo.getInstance().show(activity, "reward" + i, shown);
            waitFor(shown, "onClose");
            assertTrue(AGENCIES[i] + " " + shown.calls, shown.calls.containsAll(PLAYED));

            PrintingListener loaded = new PrintingListener(AGENCIES[i], false);
            OSETRewardVideo.getInstance().load(activity, "reward" + i, loaded);
            waitFor(loaded, "onLoad");
            // A load must not show the ad by itself; only showRewardAd does.
            assertFalse(AGENCIES[i] + " " + loaded.calls, loaded.has("onShow"));
            OSETRewardVideo.getInstance().showRewardAd(activity);
            waitFor(loaded, "onClose");
            assertTrue(AGENCIES[i] + " " + loaded.calls, loaded.calls.containsAll(PLAYED));
        }
    }

    /** A reward the network refuses to verify is not given. */
    @Test
    public void unverifiedRewardIsNotGiven() {
        initSdk();
        server.sequence("unverified", "chuanshanjia", "2999");
        // UNVERIFIED is a static set, so the finally block takes the code id out again for later
        // tests.
        TTAdSdk.UNVERIFIED.add("2999");
        try {
            PrintingListener listener = new PrintingListener("unverified", false);
            OSETRewardVideo.getInstance().show(activity, "unverified", listener);
            waitFor(listener, "onClose");
            assertTrue(listener.calls.toString(), listener.has("onVideoEnd"));
            assertFalse(listener.calls.toString(), listener.has("onReward"));
        } finally {
            TTAdSdk.UNVERIFIED.remove("2999");
        }
    }
}
