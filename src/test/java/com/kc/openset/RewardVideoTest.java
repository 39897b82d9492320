package com.kc.openset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kc.openset.example.PrintingListener;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RewardVideoTest extends AdTestBase {
    private static final List<String> PLAYED = Arrays.asList("onShow", "onVideoEnd", "onReward", "onClose");

    @Test
    public void rewardVideoPlaysThroughEachNetworkShownAndLoaded() {
        initSdk();
        for (int i = 0; i < AGENCIES.length; i++) {
            server.sequence("reward" + i, AGENCIES[i], "200" + i);
            PrintingListener shown = new PrintingListener(AGENCIES[i], false);
            OSETRewardVideo.getInstance().show(activity, "reward" + i, shown);
            waitFor(shown, "onClose");
            assertTrue(AGENCIES[i] + " " + shown.calls, shown.calls.containsAll(PLAYED));

            PrintingListener loaded = new PrintingListener(AGENCIES[i], false);
            OSETRewardVideo.getInstance().load(activity, "reward" + i, loaded);
            waitFor(loaded, "onLoad");
            assertFalse(AGENCIES[i] + " " + loaded.calls, loaded.has("onShow"));
            OSETRewardVideo.getInstance().showRewardAd(activity);
            waitFor(loaded, "onClose");
            assertTrue(AGENCIES[i] + " " + loaded.calls, loaded.calls.containsAll(PLAYED));
        }
    }
}
