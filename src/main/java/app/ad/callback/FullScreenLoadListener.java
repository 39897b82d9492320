/*
 * Receives the SDK's full-screen video load result for one request and moves it to the UI thread:
 * errors go through FullScreenErrorRunnable and a loaded ad through FullScreenLoadRunnable. This
 * object keeps every value the load call was given, including flag, for the runnables it creates.
 * The loaded ad is passed on straight from onFullScreenVideoAdLoad, without waiting for
 * onFullScreenVideoCached.
 */
package app.ad.callback;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;

/**
 * 全屏广告加载
 */
public class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener{
        public final ChuanshanjiaAdManager manager;
        public final Activity activity;
        public final SDKErrorListener errorListener;
        public final String requestId;
        public final String advertId;
        public final OSETVideoListener listener;
        public final int flag;

        public FullScreenLoadListener(ChuanshanjiaAdManager manager, final Activity activity, final SDKErrorListener errorListener, final String requestId, final String advertId,
                                      final OSETVideoListener listener, final int flag) {
            this.manager = manager;
            this.activity = activity;
            this.errorListener = errorListener;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
            this.flag = flag;
        }

        @Override
        public void onError(int code, String message) {
            activity.runOnUiThread(new FullScreenErrorRunnable(this, code, message));
        }


        //全屏广告缓存成功回调
        @Override
        public void onFullScreenVideoCached() {
        }


        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            // A closing activity gets the error path instead of a posted load, so no ad is handed
            // on for a screen that cannot show it.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                errorListener.onerror();
                return;
            }
            activity.runOnUiThread(new FullScreenLoadRunnable(this, ttFullScreenVideoAd));

        }

    }
