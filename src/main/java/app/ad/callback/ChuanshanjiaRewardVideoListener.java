/*
 * Turns chuanshanjia reward video callbacks into OSETVideoListener calls. Each callback posts a
 * runnable to the activity's UI thread, carrying this listener so the runnable can read the
 * activity, request, advert and listeners from its public fields. Show, click, close, video
 * completion, video error and verified reward are forwarded this way. A skip does nothing, and an
 * unverified reward posts nothing.
 */
package app.ad.callback;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;

/**
 * 激励广告回调监听
 */
public class ChuanshanjiaRewardVideoListener implements  TTRewardVideoAd.RewardAdInteractionListener{
        public final Activity activity;
        public final String requestId;
        public final String advertId;
        public final OSETVideoListener listener;
        /**
         * No method here calls the error listener directly; it is kept so the runnables posted
         * with this object can reach it.
         */
        public final SDKErrorListener errorListener;

        public ChuanshanjiaRewardVideoListener(ChuanshanjiaAdManager manager, Activity activity, String requestId, String advertId,
                                   OSETVideoListener listener, SDKErrorListener errorListener) {
            this.activity = activity;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
            this.errorListener = errorListener;
        }

        //广告展示回调
        @Override
        public void onAdShow() {
            // Like every callback here, this one only posts a runnable, so the app's listener
            // always runs on the UI thread, whatever thread the network uses.
            this.activity.runOnUiThread(new RewardShowRunnable(this));
        }

        //广告点击回调
        @Override
        public void onAdVideoBarClick() {
            this.activity.runOnUiThread(new ChuanshanjiaRewardClickRunnable(this));
        }

        //广告关闭
        @Override
        public void onAdClose() {
            this.activity.runOnUiThread(new ChuanshanjiaRewardCloseRunnable(this));
        }

        //视频播放完毕
        @Override
        public void onVideoComplete() {
            this.activity.runOnUiThread(new RewardVideoEndRunnable(this));
        }

        //视频播放出错
        @Override
        public void onVideoError() {
            // A playback error is handed to its own runnable and does not go through onAdClose.
            this.activity.runOnUiThread(new RewardVideoErrorRunnable(this));
        }

        //跳过视频播放
        @Override
        public void onSkippedVideo() {
        }

        //成功激励验证
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            // Calls onReward only when the network verified the reward.
            if (rewardVerify) {
                // The reward amount and name are not passed on; the runnable receives only this
                // listener.
                this.activity.runOnUiThread(new RewardVerifyRunnable(this));
            }
        }
    }
