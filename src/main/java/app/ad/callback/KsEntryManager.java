package app.ad.callback;

import android.app.Activity;

import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsLoadManager;

/**
 * Holds what FeedClickListener reads from the entry load listener in
 * KuaishouAdManager.loadEntryView.
 */
public class KsEntryManager {

    /**
     * The activity and posId the entry view was loaded for. A click on the view opens the content
     * page for that posId.
     */
    public abstract static class LoadListener implements KsLoadManager.EntryElementListener<KsEntryElement> {
        /**
         * Both are set once in the constructor. Subclasses supply the EntryElementListener
         * callbacks.
         */
        public final Activity activity;
        public final String posId;

        public LoadListener(Activity activity, String posId) {
            this.activity = activity;
            this.posId = posId;
        }
    }
}
