/*
 * Checks the native feed ad for four networks, asking for two ads per request. Both views are
 * attached and shown, then each is clicked and long-clicked until both report onClose. Further
 * cases cover a chuanshanjia empty fill that ends in the S70002 error, and the conversion of ad
 * sizes from dp to pixels. count builds a polling condition for waitFor.
 */
package com.kc.openset;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.ads.AdUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kc.openset.example.PrintingListener;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class InformationTest extends AdTestBase {
    private static final String[] FEED_AGENCIES = {"guangdiantong", "chuanshanjia", "kuaishou", "opendsp"};

    @Test
    public void feedShowsThroughEachNetwork() {
        initSdk();
        for (int i = 0; i < FEED_AGENCIES.length; i++) {
            server.sequence("feed" + i, FEED_AGENCIES[i], "400" + i);
            PrintingListener listener = new PrintingListener(FEED_AGENCIES[i], false);
            // Clearing the container keeps the previous network's views out of this iteration.
            container.removeAllViews();
            // The argument 2 is the number of ads asked for, which is why the wait below is for
            // loadSuccess 2.
            OSETInformation.getInstance().show(activity, 300, 0, "feed" + i, 2, listener);
            waitFor(listener, "loadSuccess 2");
            for (View view : listener.views) {
                container.addView(view);
            }
            waitFor(count(listener, "onShow view", 2));
            for (View view : listener.views) {
                view.performClick();
                view.performLongClick();
            }
            waitFor(count(listener, "onClose view", 2));
            assertEquals(FEED_AGENCIES[i] + " " + listener.calls, 2, Collections.frequency(listener.calls, "onClick view"));
        }
    }

    /** A chuanshanjia load that gives an empty list fails, here into the no-match error. */
    @Test
    public void emptyFeedEndsInError() {
        initSdk();
        server.sequence("empty", "chuanshanjia", "4999");
        TTAdSdk.EMPTY_FILL.add("4999");
        try {
            PrintingListener listener = new PrintingListener("empty", false);
            OSETInformation.getInstance().show(activity, 300, 0, "empty", 2, listener);
            waitFor(listener, "onError S70002 未能匹配到合适的广告");
        } finally {
            TTAdSdk.EMPTY_FILL.remove("4999");
        }
    }

    /** The feed's ad sizes are given in dp and handed on in pixels. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxMultipliesByTheDensity() {
        // At xhdpi the density is 2, so 100 dp becomes 100 × 2 = 200 px.
        assertEquals(200, AdUtils.dpToPx(RuntimeEnvironment.getApplication(), 100));
    }

    /**
     * Builds a condition for waitFor that holds when call appears exactly times times in the
     * listener's record; if more calls arrive, it is false again.
     */
    private static Callable<Boolean> count(final PrintingListener listener, final String call, final int times) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Collections.frequency(listener.calls, call) == times;
            }
        };
    }
}
