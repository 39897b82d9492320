/*
 * Turns chuanshanjia splash callbacks into OSETListener calls. Each of the four callbacks posts a
 * runnable holding this object to the activity's UI thread, and the runnable reads the public
 * fields to report tracking and notify the app. The clicked and shown callbacks ignore the view
 * and type arguments.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kc.openset.OSETListener;

public class ChuanshanjiaSplashInteractionListener implements TTSplashAd.AdInteractionListener{
        public final Activity activity;
        public final String requestId;
        public final String advertId;
        public final OSETListener listener;

    public ChuanshanjiaSplashInteractionListener(ChuanshanjiaAdManager chuanshanjiaAdManager, Activity activity, String requestId, String advertId, OSETListener listener) {
            this.activity = activity;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
        }

        //开屏广告倒计时结束
        @Override
        public void onAdTimeOver() {
            // The countdown ending and the skip button each post their own runnable, so a
            // maintainer must change both to alter how a splash ends.
            this.activity.runOnUiThread(new SplashTimeOverRunnable(this));
        }

        //广告开屏页点击时触发
        @Override
        public void onAdClicked(View view, int type) {
            this.activity.runOnUiThread(new ChuanshanjiaSplashClickRunnable(this));
        }

        //广告开屏页展示时触发
        @Override
        public void onAdShow(View view, int type) {
            this.activity.runOnUiThread(new ChuanshanjiaSplashShowRunnable(this));
        }

        //广告开屏页点击跳过监听
        @Override
        public void onAdSkip() {
            this.activity.runOnUiThread(new SplashSkipRunnable(this));
        }
    }
