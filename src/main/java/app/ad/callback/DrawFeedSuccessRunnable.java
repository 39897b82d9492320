/*
 * Delivers the collected draw feed views to the caller's loadSuccess; DrawFeedLoadListener posts
 * it to the UI thread after every returned ad has been wired.
 */
package app.ad.callback;

import android.view.View;

import java.util.List;

public  class DrawFeedSuccessRunnable implements Runnable {
        public final DrawFeedLoadListener owner;
        public final List<View> views;

        public DrawFeedSuccessRunnable(DrawFeedLoadListener owner, List<View> views) {
            this.owner = owner;
            this.views = views;
        }

        @Override
        public void run() {
            this.owner.listener.loadSuccess(views);
        }
    }
