package com.kc.openset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kc.openset.example.PrintingListener;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class BannerTest extends AdTestBase {
    /**
     * xhdpi fixes the density, so the dp-based width check gives the same pixels on every run.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerShowsThroughEachNetwork() {
        initSdk();
        String[] agencies = {"guangdiantong", "chuanshanjia", "opendsp"};
        for (int i = 0; i < agencies.length; i++) {
            // Each network gets its own placement, banner0 to banner2.
            server.sequence("banner" + i, agencies[i], "200" + i);
            PrintingListener listener = new PrintingListener(agencies[i], false);
            // Cleared each round so that child 0 is the banner just shown.
            container.removeAllViews();
            OSETBanner banner = OSETBanner.getInstance();
            banner.setWHScale(0.15);
            banner.show(activity, "banner" + i, container, listener);
            waitFor(listener, "onShow");
            container.getChildAt(0).performClick();
            waitFor(listener, "onClick");
            // only chuanshanjia's banner can be closed: a long click is the user's dislike
            if (agencies[i].equals("chuanshanjia")) {
                // its express size is the container's width in dp, so the ad is as wide as the container
                assertTrue(container.getWidth() > 0);
                // The ad's layout width equals the container's width in pixels.
                assertEquals(container.getWidth(), container.getChildAt(0).getLayoutParams().width);
                container.getChildAt(0).performLongClick();
                waitFor(listener, "onClose");
                waitForEvent("/track/event/close");
            }
        }
        // Checked once after all three networks, so a single impression event satisfies it.
        waitForEvent("/track/event/imp");
    }
}
