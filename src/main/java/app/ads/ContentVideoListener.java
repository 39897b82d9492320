/*
 * Receives video playback events from the content page, logs each one with the item's position,
 * and passes only the status name, not the item, to the activity's video status display.
 */
package app.ads;

import android.util.Log;

import com.kc.openset.TestContentAllianceActivity;
import com.kwad.sdk.api.KsContentPage;

import app.strings.ErrorCodeBuilder;

public class ContentVideoListener implements com.kwad.sdk.api.KsContentPage.VideoListener {

    public final TestContentAllianceActivity activity;

    public ContentVideoListener(TestContentAllianceActivity act) {
        activity = act;
    }

    @Override
    public void onVideoPlayCompleted(com.kwad.sdk.api.KsContentPage.ContentItem item) {
        logEvent("视频PlayCompleted", item);
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
        // The what and extra codes are ignored, so every playback error reports the same status.
        logEvent("视频PlayError", item);
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
        logEvent("视频PlayPaused", item);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
        logEvent("视频PlayResume", item);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        logEvent("视频PlayStart", item);
    }



    // the event name after its two-character prefix is passed on to the activity
    private void logEvent(String event, KsContentPage.ContentItem item) {
        Log.e("ContentPage", ErrorCodeBuilder.createBuilder("position: ").append(item.position).append(event).toString());
        // "视频PlayStart" becomes "PlayStart"; the item itself is used only for the log line.
        TestContentAllianceActivity.showVideoStatus(activity, event.substring(2));
    }

}
