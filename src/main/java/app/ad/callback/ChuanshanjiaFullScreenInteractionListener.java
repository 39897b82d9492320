/*
 * Turns chuanshanjia full-screen video callbacks into OSETVideoListener calls. Each callback wraps
 * this object in a runnable and posts it to the activity's UI thread; the runnable reads the
 * public fields to report tracking and then notify the app. Close, show, click and video
 * completion are forwarded this way, and a skipped video posts nothing.
 */
package app.ad.callback;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kc.openset.OSETVideoListener;

public class ChuanshanjiaFullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
        /**
         * These fields are public because the runnables read them, and they are fixed when the
         * listener is built.
         */
        public final Activity activity;
        public final String requestId;
        public final String advertId;
        public final OSETVideoListener listener;

    public ChuanshanjiaFullScreenInteractionListener(ChuanshanjiaAdManager chuanshanjiaAdManager, Activity activity, String requestId, String advertId, OSETVideoListener listener) {
            this.activity = activity;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
        }

        //全屏广告关闭回调
        @Override
        public void onAdClose() {
            this.activity.runOnUiThread(new ChuanshanjiaFullScreenCloseRunnable(this));
        }

        //全屏广告展示回调
        @Override
        public void onAdShow() {
            this.activity.runOnUiThread(new FullScreenShowRunnable(this));
        }

        //全屏广告点击回调
        @Override
        public void onAdVideoBarClick() {
            this.activity.runOnUiThread(new ChuanshanjiaFullScreenClickRunnable(this));
        }

        //全屏广告视频播放完毕
        @Override
        public void onVideoComplete() {
            this.activity.runOnUiThread(new FullScreenVideoEndRunnable(this));
        }

        /**
         * A skip posts nothing; the app hears of the ad ending only through onAdClose or
         * onVideoComplete.
         */
        @Override
        public void onSkippedVideo() {

        }


    }
