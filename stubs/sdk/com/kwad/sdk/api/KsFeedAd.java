// Stand-in for the Kuaishou ad SDK: a feed ad and its interaction callbacks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {

    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {

        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
