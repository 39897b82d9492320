package com.kc.openset;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.kc.openset.example.PrintingListener;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;

public class InformationTest extends AdTestBase {
    private static final String[] FEED_AGENCIES = {"guangdiantong", "chuanshanjia", "kuaishou", "opendsp"};

    @Test
    public void feedShowsThroughEachNetwork() {
        initSdk();
        for (int i = 0; i < FEED_AGENCIES.length; i++) {
            server.sequence("feed" + i, FEED_AGENCIES[i], "400" + i);
            PrintingListener listener = new PrintingListener(FEED_AGENCIES[i], false);
            container.removeAllViews();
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

    private static Callable<Boolean> count(final PrintingListener listener, final String call, final int times) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Collections.frequency(listener.calls, call) == times;
            }
        };
    }
}
