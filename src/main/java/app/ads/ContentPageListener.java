/*
 * Receives page lifecycle events from the content page, logs each one with the item's position,
 * and passes the item and the event name to the activity for display.
 */
package app.ads;

import android.util.Log;

import com.kc.openset.TestContentAllianceActivity;
import com.kwad.sdk.api.KsContentPage;

import app.strings.ErrorCodeBuilder;

public class ContentPageListener implements com.kwad.sdk.api.KsContentPage.PageListener {

    public final TestContentAllianceActivity activity;

    public ContentPageListener(TestContentAllianceActivity act) {
        activity = act;
    }

    @Override
    public void onPageEnter(com.kwad.sdk.api.KsContentPage.ContentItem item) {
        logEvent("页面Enter", item);
    }

    @Override
    public void onPageLeave(com.kwad.sdk.api.KsContentPage.ContentItem item) {
        logEvent("页面Leave", item);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
        logEvent("页面Pause", item);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
        logEvent("页面Resume", item);
    }

    // the event name after its two-character prefix is passed on to the activity
    private void logEvent(String event, KsContentPage.ContentItem item) {
        // No separator is added: position 3 with "页面Enter" logs "position: 3页面Enter".
        Log.e("ContentPage", ErrorCodeBuilder.createBuilder("position: ").append(item.position).append(event).toString());
        // Dropping the prefix turns "页面Resume" into "Resume" before it reaches the activity.
        TestContentAllianceActivity.showItemInfo(activity, item, event.substring(2));
    }

}
