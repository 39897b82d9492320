/*
 * Drives each ad format of the SDK through a Robolectric activity against a local ad server. It
 * registers five networks on the server and initialises the SDK. Then, for each format and
 * network, it asks the server for a one-network waterfall, shows or loads the ad, clicks it where
 * it can, and blocks until the expected callback string appears in a PrintingListener. Waiting
 * means repeatedly idling the main looper, because server answers arrive on background threads and
 * callbacks are posted to the UI thread. A no-fill splash waterfall, the news page and the
 * kuaishou entry view with its content page are checked the same way, and the server's tracking
 * events are printed last.
 */
package com.kc.openset.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adserver.StandInAdServer;

import app.ad.callback.KuaishouAdManager;
import app.ads.AdUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kc.openset.OSETBanner;
import com.kc.openset.OSETDrawInformation;
import com.kc.openset.OSETFullVideo;
import com.kc.openset.OSETInformation;
import com.kc.openset.OSETInsert;
import com.kc.openset.OSETNews;
import com.kc.openset.OSETRewardVideo;
import com.kc.openset.OSETSDK;
import com.kc.openset.OSETSplash;
import com.kc.openset.R;
import com.kc.openset.TestContentAllianceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's part: init the SDK against the stand-in ad server, then call each ad format through each network that
 * serves it, clicking what is shown, and print every callback and the tracking events. Run with
 * mvn -q test -Dtest=SdkExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    /**
     * Every network registered on the server; the splash, reward and full-video loops cover all
     * five, and index i gives the network app id "50"+i, e.g. "500" for guangdiantong.
     */
    private static final String[] ALL = {"guangdiantong", "chuanshanjia", "sigmob", "opendsp", "kuaishou"};
    /**
     * Used by both the banner and the insert loops.
     */
    private static final String[] BANNER = {"guangdiantong", "chuanshanjia", "opendsp"};
    /**
     * Networks that serve the feed-style information ad; sigmob is not among them.
     */
    private static final String[] INFORMATION = {"guangdiantong", "chuanshanjia", "kuaishou", "opendsp"};

    private StandInAdServer server;
    /**
     * Each waterfall step takes the next value, so every slot gets its own numeric key: the first
     * splash gets 1001, the next 1002, and so on.
     */
    private int nextKey = 1001;

    @Test
    public void run() {
        server = StandInAdServer.start();
        for (int i = 0; i < ALL.length; i++) {
            server.network(ALL[i], "50" + i, "token" + i);
        }
        Application application = RuntimeEnvironment.getApplication();
        // The device's Android id, which the device-id SDK derives the OAID from.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        OSETSDK.getInstance().setIsDebug(true);
        OSETSDK.getInstance().init(application, "10001");
        long end = System.currentTimeMillis() + 10000;
        // Init finishes asynchronously, so this loop idles until the kuaishou_appkey preference is
        // non-empty, failing after 10 seconds with the given message.
        while (AdUtils.getPref(application, "kuaishou_appkey").equals("")) {
            idle(end, "init never registered the networks");
        }
        System.out.println("device id: " + AdUtils.getDeviceType(application) + " " + AdUtils.getDeviceId(application));
        // setup() takes the activity through create, start and resume, so it can host ad views and
        // start other activities.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(android.R.id.content + 1);
        activity.setContentView(container);

        for (String agency : ALL) {
            PrintingListener listener = new PrintingListener("splash " + agency, true);
            // Emptying the container first keeps the new splash view at child index 0, which the
            // click below relies on.
            container.removeAllViews();
            OSETSplash.getInstance().show(activity, container, serve("splash", agency), listener);
            waitFor(listener, "onShow");
            container.getChildAt(0).performClick();
            waitFor(listener, "onClick");
        }

        // The first network gives no fill, so the waterfall moves on to the next.
        String noFill = String.valueOf(nextKey++);
        // NO_FILL is static, so the key is removed again just before the server shuts down at the
        // end of run.
        TTAdSdk.NO_FILL.add(noFill);
        // Two sequence calls on the same advertId give it two steps: chuanshanjia with the no-fill
        // key, then guangdiantong with a fresh key.
        server.sequence("splash-waterfall", "chuanshanjia", noFill);
        server.sequence("splash-waterfall", "guangdiantong", String.valueOf(nextKey++));
        PrintingListener waterfall = new PrintingListener("splash waterfall", true);
        container.removeAllViews();
        // The advertId is passed directly rather than through serve, which would add another step
        // to the waterfall.
        OSETSplash.getInstance().show(activity, container, "splash-waterfall", waterfall);
        waitFor(waterfall, "onShow");

        for (String agency : BANNER) {
            PrintingListener listener = new PrintingListener("banner " + agency, true);
            container.removeAllViews();
            OSETBanner banner = OSETBanner.getInstance();
            banner.setWHScale(0.15);
            banner.show(activity, serve("banner", agency), container, listener);
            waitFor(listener, "onShow");
            container.getChildAt(0).performClick();
            waitFor(listener, "onClick");
        }

        for (String agency : BANNER) {
            PrintingListener listener = new PrintingListener("insert " + agency, true);
            OSETInsert.getInstance().show(activity, serve("insert", agency), listener);
            waitFor(listener, "onShow");
            // chuanshanjia and opendsp show the insert in a dialog; guangdiantong's plays through and closes.
            if (!agency.equals("guangdiantong")) {
                // The insert's content view is looked up in the most recently shown dialog, and
                // its first child is clicked.
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
                waitFor(listener, "onClick");
                // Dismissing the dialog is what lets the onClose wait below complete for these two
                // networks.
                dialog.dismiss();
            }
            waitFor(listener, "onClose");
        }

        for (String agency : ALL) {
            PrintingListener listener = new PrintingListener("reward " + agency, true);
            OSETRewardVideo.getInstance().show(activity, serve("reward", agency), listener);
            // No click is made here; the ad is expected to run through to onClose by itself.
            waitFor(listener, "onClose");
            listener = new PrintingListener("reward load " + agency, true);
            // A separate "reward-load-" advertId is used; load only reports onLoad, and
            // showRewardAd afterwards plays the loaded ad through to onClose.
            OSETRewardVideo.getInstance().load(activity, serve("reward-load", agency), listener);
            waitFor(listener, "onLoad");
            OSETRewardVideo.getInstance().showRewardAd(activity);
            waitFor(listener, "onClose");
        }

        for (String agency : ALL) {
            PrintingListener listener = new PrintingListener("full video " + agency, true);
            OSETFullVideo.getInstance().show(activity, serve("full", agency), listener);
            waitFor(listener, "onClose");
            listener = new PrintingListener("full video load " + agency, true);
            OSETFullVideo.getInstance().load(activity, serve("full-load", agency), listener);
            waitFor(listener, "onLoad");
            OSETFullVideo.getInstance().showAd(activity);
            waitFor(listener, "onClose");
        }

        for (String agency : INFORMATION) {
            PrintingListener listener = new PrintingListener("information " + agency, true);
            container.removeAllViews();
            // Requests two ads of 600 by 400, so the wait below is for "loadSuccess 2".
            OSETInformation.getInstance().show(activity, 600, 400, serve("information", agency), 2, listener);
            waitFor(listener, "loadSuccess 2");
            // The delivered views are only attached here, and attaching them is what the "onShow
            // view" wait below depends on.
            for (View view : listener.views) {
                container.addView(view);
            }
            waitFor(listener, "onShow view");
            listener.views.get(0).performClick();
            waitFor(listener, "onClick view");
        }

        PrintingListener draw = new PrintingListener("draw chuanshanjia", true);
        container.removeAllViews();
        // The advertId comes before the size here, unlike OSETInformation; one 600 by 900 ad is
        // requested.
        OSETDrawInformation.getInstance().show(activity, serve("draw", "chuanshanjia"), 600, 900, 1, draw);
        waitFor(draw, "loadSuccess 1");
        container.addView(draw.views.get(0));
        waitFor(draw, "onAdShow view");
        draw.views.get(0).performClick();
        waitFor(draw, "onAdClicked view");

        OSETNews.getInstance().showNews(activity, "https://news.example/", "资讯", Color.BLACK);
        // Robolectric records the started activity instead of launching it, so the intent is read
        // back to print its class and extras.
        Intent news = shadowOf(activity).getNextStartedActivity();
        System.out.println("news: started " + news.getComponent().getShortClassName() + " " + news.getExtras());

        String posId = String.valueOf(nextKey++);
        PrintingListener entry = new PrintingListener("entry kuaishou", true);
        // The posId is a fresh key that is not put into any server waterfall through serve.
        KuaishouAdManager.getInstance().loadEntryView(activity, posId, entry);
        waitFor(entry, "loadSuccess view");
        container.removeAllViews();
        container.addView(entry.views.get(0));
        entry.views.get(0).performClick();
        // A new 10-second window for this wait, separate from the one used during init.
        end = System.currentTimeMillis() + 10000;
        Intent content = null;
        // getNextStartedActivity is null until the click's activity start has run, so the loop
        // idles and asks again.
        while (content == null) {
            idle(end, "the entry click never started the content page");
            content = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("entry: started " + content.getComponent().getShortClassName() + " " + content.getExtras());
        // The page is built from the captured intent, so it receives the same extras.
        TestContentAllianceActivity page = Robolectric.buildActivity(TestContentAllianceActivity.class, content).setup().get();
        // Runs the work the page posted during setup before its text views are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("content page: position " + text(page, R.id.item_position) + ", page "
                + text(page, R.id.item_page_status) + ", video " + text(page, R.id.item_video_status));

        // Prints every tracking event the server received from the reportEvent calls made during
        // the run.
        for (String event : server.events()) {
            System.out.println("track: " + event);
        }
        TTAdSdk.NO_FILL.remove(noFill);
        server.shutdown();
    }

    /** An advertId whose waterfall is this one network, under a fresh numeric key. */
    private String serve(String format, String agency) {
        // The advertId is format-agency, e.g. "banner-opendsp"; each call also gives it the next
        // numeric key as a one-network step.
        String advertId = format + "-" + agency;
        server.sequence(advertId, agency, String.valueOf(nextKey++));
        return advertId;
    }

    private static String text(TestContentAllianceActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Runs the main looper once, failing past end; the ad server answers on OkHttp's threads. */
    private static void idle(long end, String what) {
        // The deadline is checked before idling, so a wait fails as soon as it is overdue.
        if (System.currentTimeMillis() > end) {
            throw new AssertionError(what);
        }
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The 20 ms pause gives OkHttp's threads time to deliver before the looper is idled
            // again.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(PrintingListener listener, String call) {
        // Each wait gets its own 10 seconds, and the failure message names the listener's label
        // and the missing call.
        long end = System.currentTimeMillis() + 10000;
        while (!listener.has(call)) {
            idle(end, listener.label + " never got " + call);
        }
    }
}
