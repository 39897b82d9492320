/*
 * Receives render, show and click events for one information feed ad and posts each to the
 * activity's UI thread as a Runnable. The runnables read activity, requestId, advertId and
 * listener back from here to report events and to call the caller's OSETInformationListener with
 * the affected view. No errorListener is held here, so a render failure reaches the caller through
 * onRenderFail with that one view.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETInformationListener;

/**
 * 信息流回调监听
 */
public class InformationInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener{
        public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final OSETInformationListener listener;

    public InformationInteractionListener(ChuanshanjiaAdManager chuanshanjiaAdManager, Activity activity, String requestId, String advertId, OSETInformationListener listener) {
            this.activity = activity;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
        }

        //广告渲染失败回调
        @Override
        public void onRenderFail(View view, String message, int code) {
            this.activity.runOnUiThread(new InformationRenderFailRunnable(this, code, message, view));
        }

        //广告点击回调
        @Override
        public void onAdClicked(View view, int type) {
            this.activity.runOnUiThread(new InformationClickRunnable(this, view));
        }

        //广告展示回调
        @Override
        public void onAdShow(View view, int type) {
            this.activity.runOnUiThread(new InformationShowRunnable(this, view));
        }

        //广告渲染成功回调
        @Override
        public void onRenderSuccess(View view, float width, float height) {
            this.activity.runOnUiThread(new InformationRenderSuccessRunnable(this, view));
        }
    }
