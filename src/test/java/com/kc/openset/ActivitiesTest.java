/*
 * Drives three screens through Robolectric. OSETNews.showNews must start OSETWebViewActivity with
 * the given url, title and colour, and its back icon must finish it. OSETJSActivity must enable
 * JavaScript and load its url extra. A Kuaishou entry view's click must start
 * TestContentAllianceActivity with the posId as a long extra, and that page must show Resume and
 * PlayStart. Tests that use the SDK call initSdk first, which waits for the init answer. The JS
 * test builds its activity directly.
 */
package com.kc.openset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import app.ad.callback.KuaishouAdManager;

import com.kc.openset.example.PrintingListener;
import com.kc.openset.news.OSETWebViewActivity;
import com.kc.openset.util.OSETJSActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ActivitiesTest extends AdTestBase {
    @Test
    public void showNewsOpensTheTitledWebPage() {
        initSdk();
        OSETNews.getInstance().showNews(activity, "https://news.example/", "News", Color.RED);
        // The shadow records the started intent instead of launching it, so the test builds the
        // activity itself from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OSETWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so onCreate has filled the views by the time they
        // are read.
        Activity page = Robolectric.buildActivity(OSETWebViewActivity.class, intent).setup().get();
        TextView title = (TextView) page.findViewById(R.id.tv_title);
        assertEquals("News", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());
        assertEquals("https://news.example/", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The click runs FinishClickListener synchronously, and finish marks the activity as
        // finishing.
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void jsActivityLoadsItsUrlWithJavaScript() {
        // No SDK init is needed, since this activity only reads its url extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OSETJSActivity.class).putExtra("url", "https://game.example/");
        WebView webView = (WebView) Robolectric.buildActivity(OSETJSActivity.class, intent).setup().get().findViewById(R.id.web_view);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://game.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void entryViewOpensTheContentPage() {
        initSdk();
        PrintingListener listener = new PrintingListener("entry", false);
        // The posId given as the string "5001" must arrive as the long extra 5001, checked below.
        KuaishouAdManager.getInstance().loadEntryView(activity, "5001", listener);
        // The answer arrives on other threads, so waitFor keeps idling the main looper until the
        // listener has recorded a loaded view.
        waitFor(listener, "loadSuccess view");
        listener.views.get(0).performClick();
        // Runs anything the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestContentAllianceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5001L, intent.getLongExtra("posId", 0L));
        TestContentAllianceActivity page = Robolectric.buildActivity(TestContentAllianceActivity.class, intent).setup().get();
        // Lets the committed fragment transaction and the page's listener callbacks run before the
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        // These texts are written by the content page's listeners through the activity's static
        // show methods.
        assertEquals("Resume", ((TextView) page.findViewById(R.id.item_page_status)).getText().toString());
        assertEquals("PlayStart", ((TextView) page.findViewById(R.id.item_video_status)).getText().toString());
    }
}
