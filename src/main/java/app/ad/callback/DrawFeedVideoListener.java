/*
 * Relays the video playback events of a draw feed ad to the caller's draw listener, each through
 * its own Runnable posted to the activity's UI thread. One instance is made per ad, and all
 * instances share the load listener as owner for activity, errorListener and listener.
 */
package app.ad.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.helper.ErrorReporter;

/**
 * Draw信息流回调监听
 */

public class DrawFeedVideoListener implements TTNativeExpressAd.ExpressVideoAdListener{
        public final DrawFeedLoadListener owner;

         public DrawFeedVideoListener(DrawFeedLoadListener owner) {
            this.owner = owner;
        }

        @Override
        public void onVideoLoad() {
            this.owner.activity.runOnUiThread(new DrawVideoLoadRunnable(this));
        }

        @Override
        public void onVideoError(int code, int extra) {
            // The extra value takes the message slot, so code 3 with extra 10 logs
            // code:B3--message:B10; errorListener then runs on the calling thread.
            String errorMessage = "code:B" +code + "--message:B" + extra ;
            ErrorReporter.logError("showDrawFeed_onVideoError", errorMessage);
            this.owner.errorListener.onerror();
        }

        @Override
        public void onVideoAdStartPlay() {
            this.owner.activity.runOnUiThread(new DrawVideoStartRunnable(this));
        }

        @Override
        public void onVideoAdPaused() {
            this.owner.activity.runOnUiThread(new DrawVideoPausedRunnable(this));
        }

        @Override
        public void onVideoAdContinuePlay() {
            this.owner.activity.runOnUiThread(new DrawVideoContinueRunnable(this));
        }

        @Override
        public void onProgressUpdate(long current, long duration) {
            this.owner.activity.runOnUiThread(new DrawVideoProgressRunnable(this, current, duration));
        }

        @Override
        public void onClickRetry() {
        }

        @Override
        public void onVideoAdComplete() {
            this.owner.activity.runOnUiThread(new DrawVideoCompleteRunnable(this));
        }

    }
