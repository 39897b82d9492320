// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's reward video: once shown it plays through (shown, video
// complete, reward from the AdSlot, verified unless its code id is in TTAdSdk.UNVERIFIED, closed).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

class RewardVideoAdImpl implements TTRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    RewardVideoAdImpl(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        // The activity is ignored and nothing is shown, unlike the real SDK.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(!TTAdSdk.UNVERIFIED.contains(adSlot.codeId), adSlot.rewardAmount, adSlot.rewardName);
                listener.onAdClose();
            }
        });
    }
}
