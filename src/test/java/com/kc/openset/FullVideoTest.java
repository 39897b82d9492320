/*
 * Checks full-screen video ads for each network in AGENCIES in two ways: shown at once, and loaded
 * first and then shown with showAd. Each run expects show, video end and close, but never a
 * reward. Two more cases cover loads that find no ad: a guangdiantong code id in
 * GDTADManager.NO_FILL and a kuaishou one in KsAdSDK.EMPTY_FILL. Both end in the S70002 error, and
 * a later showAd or showRewardAd then does nothing.
 */
package com.kc.openset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.AdUtils;

import com.kc.openset.example.PrintingListener;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTADManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FullVideoTest extends AdTestBase {
    /**
     * These are the callbacks a fully played full video must include; containsAll ignores their
     * order and any extra calls.
     */
    private static final List<String> PLAYED = Arrays.asList("onShow", "onVideoEnd", "onClose");

    @Test
    public void fullVideoPlaysThroughEachNetworkShownAndLoaded() {
        initSdk();
        for (int i = 0; i < AGENCIES.length; i++) {
            // Network i gets the advert id full i and the code id 300 followed by i, so i = 0
            // gives full0 and 3000; each iteration has its own ids.
            server.sequence("full" + i, AGENCIES[i], "300" + i);
            PrintingListener shown = new PrintingListener(AGENCIES[i], false);
            OSETFullVideo.getInstance().show(activity, "full" + i, shown);
            waitFor(shown, "onClose");
            assertTrue(AGENCIES[i] + " " + shown.calls, shown.calls.containsAll(PLAYED));
            // A full video must not give a reward, which sets it apart from the reward video
            // checked in RewardVideoTest.
            assertFalse(AGENCIES[i] + " " + shown.calls, shown.has("onReward"));

            PrintingListener loaded = new PrintingListener(AGENCIES[i], false);
            OSETFullVideo.getInstance().load(activity, "full" + i, loaded);
            waitFor(loaded, "onLoad");
            // load alone must stop at onLoad, and the ad may appear only once showAd is called.
            assertFalse(AGENCIES[i] + " " + loaded.calls, loaded.has("onShow"));
            OSETFullVideo.getInstance().showAd(activity);
            waitFor(loaded, "onClose");
            assertTrue(AGENCIES[i] + " " + loaded.calls, loaded.calls.containsAll(PLAYED));
            assertFalse(AGENCIES[i] + " " + loaded.calls, loaded.has("onReward"));
        }
    }

    /** A load that found no ad leaves nothing for showAd / showRewardAd: no callback, the load flag stays empty. */
    @Test
    public void showingWithNothingLoadedDoesNothing() {
        initSdk();
        server.sequence("empty", "guangdiantong", "3999");
        // NO_FILL is a static set, so the finally block removes the code id again even when an
        // assertion fails, and later tests see the set as it was.
        GDTADManager.NO_FILL.add("3999");
        try {
            PrintingListener full = new PrintingListener("full", false);
            OSETFullVideo.getInstance().load(activity, "empty", full);
            waitFor(full, "onError S70002 未能匹配到合适的广告");
            OSETFullVideo.getInstance().showAd(activity);
            PrintingListener reward = new PrintingListener("reward", false);
            OSETRewardVideo.getInstance().load(activity, "empty", reward);
            waitFor(reward, "onError S70002 未能匹配到合适的广告");
            OSETRewardVideo.getInstance().showRewardAd(activity);
            // Runs any main-thread work still posted, so a callback that showAd or showRewardAd
            // queued would appear in the lists checked below.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList("onError S70002 未能匹配到合适的广告"), full.calls);
            assertEquals(Collections.singletonList("onError S70002 未能匹配到合适的广告"), reward.calls);
            assertEquals("", AdUtils.getPref(activity, "empty_load"));
        } finally {
            GDTADManager.NO_FILL.remove("3999");
        }
    }

    /** A kuaishou load that gives an empty list fails, here into the no-match error. */
    @Test
    public void emptyKuaishouFillEndsInError() {
        initSdk();
        server.sequence("empty", "kuaishou", "3998");
        KsAdSDK.EMPTY_FILL.add("3998");
        try {
            PrintingListener listener = new PrintingListener("empty", false);
            OSETFullVideo.getInstance().load(activity, "empty", listener);
            waitFor(listener, "onError S70002 未能匹配到合适的广告");
        } finally {
            KsAdSDK.EMPTY_FILL.remove("3998");
        }
    }
}
