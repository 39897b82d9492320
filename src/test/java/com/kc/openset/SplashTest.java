package com.kc.openset;

import static org.junit.Assert.assertTrue;

import com.kc.openset.example.PrintingListener;

import org.junit.Test;

public class SplashTest extends AdTestBase {
    @Test
    public void splashShowsThroughEachNetwork() {
        initSdk();
        for (int i = 0; i < AGENCIES.length; i++) {
            server.sequence("splash" + i, AGENCIES[i], "100" + i);
            PrintingListener listener = new PrintingListener(AGENCIES[i], false);
            container.removeAllViews();
            OSETSplash.getInstance().show(activity, container, "splash" + i, listener);
            waitFor(listener, "onShow");
            container.getChildAt(0).performClick();
            waitFor(listener, "onClick");
        }
    }
}
