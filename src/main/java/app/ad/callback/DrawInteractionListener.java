/*
 * Receives show, click, dismiss and render events for one draw feed ad and posts each to the UI
 * thread as a Runnable that calls the caller's OSETDrawInformationListener. The runnables reach
 * the caller through owner.owner, the load listener, and the dismiss path also needs ad, which is
 * why the ad is kept here.
 */
package app.ad.callback;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public  class DrawInteractionListener implements TTNativeExpressAd.AdInteractionListener{
        public final DrawFeedLoadListener owner;

        public final TTNativeExpressAd ad;

         public DrawInteractionListener(DrawFeedLoadListener owner, TTNativeExpressAd ad) {
            this.owner = owner;
            this.ad = ad;
        }

        @Override
        public void onAdDismiss() {
            this.owner.activity.runOnUiThread(new DrawDismissRunnable(this));
        }

        @Override
        public void onAdClicked(View view, int type) {
            this.owner.activity.runOnUiThread(new DrawClickRunnable(this, view));
        }

        @Override
        public void onAdShow(View view, int type) {
            this.owner.activity.runOnUiThread(new DrawShowRunnable(this, view));
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            this.owner.activity.runOnUiThread(new DrawRenderFailRunnable(this, view, msg, code));
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            this.owner.activity.runOnUiThread(new DrawRenderSuccessRunnable(this, view));
        }

    }
