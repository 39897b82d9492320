// Stand-in for the Kuaishou ad SDK: an entry element, whose view reports clicks to an OnFeedClickListener.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsEntryElement {

    View getEntryView(Context context, OnFeedClickListener listener);

    interface OnFeedClickListener {

        void handleFeedClick(int type, int index, View view);
    }
}
