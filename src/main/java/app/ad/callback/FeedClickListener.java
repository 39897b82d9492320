/*
 * Opens TestContentAllianceActivity from the holder's activity when a feed entry is clicked,
 * passing the holder's posId as a Long extra named "posId".
 */
package app.ad.callback;

import android.content.Intent;
import android.view.View;

import com.kc.openset.TestContentAllianceActivity;
import com.kwad.sdk.api.KsEntryElement;

public class FeedClickListener implements KsEntryElement.OnFeedClickListener{

    public final KsEntryManager.LoadListener holder;

    public FeedClickListener(KsEntryManager.LoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void handleFeedClick(int type, int index, View view) {
        // type, index and view are ignored, so every feed entry opens the same screen.
        Intent feedIntent = new Intent(holder.activity, TestContentAllianceActivity.class);
        feedIntent.putExtra("posId", Long.valueOf(holder.posId));

        holder.activity.startActivity(feedIntent);
    }
}
