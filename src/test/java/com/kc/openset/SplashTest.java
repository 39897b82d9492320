/*
 * Checks splash ads for each network in AGENCIES by showing each one into the shared container and
 * clicking its first child. Two more cases cover a chuanshanjia splash started in a zero-width
 * container, and a kuaishou splash with no ad, which ends in the S70002 error.
 */
package com.kc.openset;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.kc.openset.example.PrintingListener;
import com.kwad.sdk.api.KsAdSDK;

import java.time.Duration;

import org.junit.Test;

public class SplashTest extends AdTestBase {
    @Test
    public void splashShowsThroughEachNetwork() {
        initSdk();
        for (int i = 0; i < AGENCIES.length; i++) {
            server.sequence("splash" + i, AGENCIES[i], "100" + i);
            PrintingListener listener = new PrintingListener(AGENCIES[i], false);
            // The splash view is read below as child 0, so the previous network's view has to be
            // gone first.
            container.removeAllViews();
            OSETSplash.getInstance().show(activity, container, "splash" + i, listener);
            waitFor(listener, "onShow");
            container.getChildAt(0).performClick();
            waitFor(listener, "onClick");
        }
    }

    @Test
    public void chuanshanjiaSplashIsPostedWhileTheContainerHasNoWidth() {
        initSdk();
        server.sequence("splash", "chuanshanjia", "1001");
        PrintingListener listener = new PrintingListener("chuanshanjia", false);
        // a container with no width yet: the load is posted to it (ChuanshanjiaSplashTask)
        FrameLayout unsized = new FrameLayout(activity);
        // Adding the frame with width and height 0 keeps it at zero width when show is called.
        container.addView(unsized, 0, 0);
        OSETSplash.getInstance().show(activity, unsized, "splash", listener);
        waitFor(listener, "onShow");
        unsized.getChildAt(0).performClick();
        waitFor(listener, "onClick");
        // Advances the main looper's clock by five seconds, after which the splash is expected to
        // close by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(listener, "onClose");
    }

    /** A kuaishou splash load that gives no ad fails, here into the no-match error. */
    @Test
    public void kuaishouSplashWithNoAdEndsInError() {
        initSdk();
        server.sequence("empty", "kuaishou", "1999");
        KsAdSDK.EMPTY_FILL.add("1999");
        try {
            PrintingListener listener = new PrintingListener("empty", false);
            OSETSplash.getInstance().show(activity, container, "empty", listener);
            waitFor(listener, "onError S70002  未能匹配到合适的广告");
        } finally {
            KsAdSDK.EMPTY_FILL.remove("1999");
        }
    }
}
