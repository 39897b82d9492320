/*
 * Receives the SDK's reward video load result for one request and moves it to the UI thread: an
 * error goes to RewardErrorRunnable and a loaded ad to RewardLoadRunnable. For those runnables, it
 * holds the manager, activity, ids, caller listeners and loadType, which is the flag given to
 * loadRewardVideo. onRewardVideoCached does nothing, so the loaded ad is handed on without waiting
 * for caching.
 */
package app.ad.callback;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.sdk.SDKErrorListener;

/**
 * 激励视频加载监听
 */
public class RewardLoadListener implements TTAdNative.RewardVideoAdListener{
        public final ChuanshanjiaAdManager manager;
        public final Activity activity;
        public final SDKErrorListener errorListener;
        public final String requestId;
        public final String advertId;
        public final OSETVideoListener listener;
        public final int loadType;


        public RewardLoadListener(ChuanshanjiaAdManager manager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, OSETVideoListener listener, int loadType) {
            this.manager = manager;
            this.activity = activity;
            this.errorListener = errorListener;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
            this.loadType = loadType;
        }

        @Override
        public void onError(int code, String message) {
            this.activity.runOnUiThread(new RewardErrorRunnable(this, code, message));
        }

        //视频资源缓存到本地的回调
        @Override
        public void onRewardVideoCached() {

        }

        //视频广告素材加载成功回调
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            // Checked before posting, so a closing activity ends the load in onerror and the ad is
            // not passed on.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                errorListener.onerror();
                return;
            }
            activity.runOnUiThread(new RewardLoadRunnable(this, ttRewardVideoAd));
        }

    }
