package com.kc.openset;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import adserver.StandInAdServer;

import com.kc.openset.example.PrintingListener;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the stand-in ad server with the five networks, inits the SDK as an app does, and gives an activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    /**
     * Agency i is registered with "app"+i and "token"+i, so sigmob gets app2 and token2.
     */
    public static final String[] AGENCIES = {"guangdiantong", "chuanshanjia", "sigmob", "opendsp", "kuaishou"};
    protected StandInAdServer server;
    protected FragmentActivity activity;
    protected FrameLayout container;

    @Before
    public void startServer() {
        server = StandInAdServer.start();
        for (int i = 0; i < AGENCIES.length; i++) {
            server.network(AGENCIES[i], "app" + i, "token" + i);
        }
    }

    @After
    public void stopServer() {
        // A new server is started before each test and shut down after it.
        server.shutdown();
    }

    /** OSETSDK.init as an app calls it, waiting until the init answer has registered every network. */
    protected void initSdk() {
        OSETSDK.getInstance().init(RuntimeEnvironment.getApplication(), "appKey1");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Init counts as finished once a kuaishou app key has been stored.
                return !app.ads.AdUtils.getPref(RuntimeEnvironment.getApplication(), "kuaishou_appkey").equals("");
            }
        });
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        // content + 1 gives the container an id that differs from android.R.id.content.
        container.setId(android.R.id.content + 1);
        activity.setContentView(container);
    }

    /** Runs the main looper until the condition holds; OkHttp answers on its own threads. */
    protected static void waitFor(Callable<Boolean> condition) {
        // The wait fails once 10000 ms pass without the condition holding.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Idling before each check lets posted callbacks run, and the 20 ms sleep gives
                // OkHttp's threads time to answer.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                assertTrue("timed out", System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Exceptions from the condition or the sleep are rethrown as AssertionError. The
            // timeout assertion is an Error, so it passes through unchanged.
            throw new AssertionError(e);
        }
    }

    /** Waits until a /track/ request whose URL holds part has reached the server. */
    protected void waitForEvent(final String part) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This searches all recorded events, so any earlier matching event satisfies it.
                return server.events().toString().contains(part);
            }
        });
    }

    protected static void waitFor(final PrintingListener listener, final String call) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return listener.has(call);
            }
        });
    }
}
