/*
 * Receives render, click and show callbacks for one banner express ad and hands each to a small
 * Runnable posted to the activity's UI thread. Every such Runnable reads the activity, ids,
 * listeners and container back from this object, so these fields are the state they share. A
 * successful render places the view in the container, a failed render reaches errorListener, and a
 * click or show is reported before the caller hears of it.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETListener;
import com.kc.openset.sdk.SDKErrorListener;

public  class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener{
        public final Activity activity;
        public final String requestId;
        public final String advertId;
        public final OSETListener listener;
        public final SDKErrorListener errorListener;
        public final ViewGroup container;

    public BannerInteractionListener(ChuanshanjiaAdManager chuanshanjiaAdManager, Activity activity, String requestId, String advertId, OSETListener listener, SDKErrorListener errorListener, ViewGroup container) {
            this.activity = activity;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
            this.errorListener = errorListener;
            this.container = container;
        }

        //广告渲染成功回调
        @Override
        public void onRenderSuccess(View view, float width, float height) {
            // A destroyed or finishing activity takes the failure path instead, so nothing is
            // posted to its UI thread and the rendered view is not added.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                errorListener.onerror();
                return;
            }
            this.activity.runOnUiThread(new BannerAddViewRunnable(this, view));
        }

        //广告渲染失败回调
        @Override
        public void onRenderFail(View view, String message, int code) {
            this.activity.runOnUiThread(new BannerRenderFailRunnable(this, code, message));
        }

        //广告点击回调
        @Override
        public void onAdClicked(View view, int type) {
            this.activity.runOnUiThread(new BannerClickRunnable(this));
        }

        //广告展示回调
        @Override
        public void onAdShow(View view, int type) {
            this.activity.runOnUiThread(new BannerShowRunnable(this));
        }
    }
