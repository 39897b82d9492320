/*
 * Drives one chuanshanjia draw-feed ad from start to finish. The loaded view is attached and its
 * video runs, then it gets a click and a long click, and the collected callbacks are checked.
 */
package com.kc.openset;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.kc.openset.example.PrintingListener;

import java.util.Arrays;

import org.junit.Test;

public class DrawInformationTest extends AdTestBase {
    @Test
    public void drawFeedShowsThroughChuanshanjia() {
        initSdk();
        server.sequence("draw", "chuanshanjia", "5001");
        PrintingListener listener = new PrintingListener("chuanshanjia", false);
        OSETDrawInformation.getInstance().show(activity, "draw", 300, 500, 1, listener);
        waitFor(listener, "loadSuccess 1");
        View view = listener.views.get(0);
        container.addView(view);
        waitFor(listener, "onVideoAdComplete");
        view.performClick();
        // In the chuanshanjia stub, a long click closes the ad through its dislike callback, and
        // that is what leads to onClose view.
        view.performLongClick();
        waitFor(listener, "onClose view");
        assertTrue(listener.calls.toString(), listener.calls.containsAll(Arrays.asList(
                "onRenderSuccess view", "onAdShow view", "onVideoAdStartPlay", "onAdClicked view")));
    }
}
