/*
 * Hosts a Kuaishou content page fragment and displays its status in text views. onCreate loads the
 * page for the posId extra and attaches page and video listeners that hold this activity. It then
 * puts the page's fragment into fl_container. The two static methods let those listeners write
 * into the item_* text views.
 */
package com.kc.openset;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import app.ads.ContentPageListener;
import app.ads.ContentVideoListener;

/**
 * Shows the kuaishou content page for the posId it is started with, and what its listeners report.
 */
public class TestContentAllianceActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oset_activity_test_emptycontainer);
        // A missing extra gives posId 0, which is still passed to the scene builder.
        long posId = getIntent().getLongExtra("posId", 0L);
        KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(posId).build());
        page.setPageListener(new ContentPageListener(this));
        page.setVideoListener(new ContentVideoListener(this));
        // commit is asynchronous, so the fragment is in fl_container only after the main looper
        // runs the transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, page.getFragment()).commit();
    }

    /**
     * Static with the activity passed in, so the listeners can update its views. The type label is
     * always the fixed text "内容".
     */
    public static void showItemInfo(TestContentAllianceActivity activity, KsContentPage.ContentItem item, String pageStatus) {
        ((TextView) activity.findViewById(R.id.item_type)).setText("内容");
        ((TextView) activity.findViewById(R.id.item_position)).setText(String.valueOf(item.position));
        ((TextView) activity.findViewById(R.id.item_page_status)).setText(pageStatus);
    }

    public static void showVideoStatus(TestContentAllianceActivity activity, String videoStatus) {
        ((TextView) activity.findViewById(R.id.item_video_status)).setText(videoStatus);
    }
}
