/*
 * Turns Kuaishou reward video callbacks into UI-thread tasks that share the video listener's
 * activity, ids and callbacks. Play start becomes an impression, dismissal a close, and a play
 * error goes to the error listener. A verified reward reaches the caller's onReward without any
 * event report.
 */
package app.ad.callback;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * 快手激励视频广告交互回调。
 * 处理播放开始/结束、错误、点击、关闭等事件，并进行对应的事件上报。
 */
public class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KuaishouRewardVideoListener videoListener;

    public RewardInteractionListener(KuaishouRewardVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void onAdClicked() {
        videoListener.activity.runOnUiThread(new RewardClickTask(this));
    }

    @Override
    public void onPageDismiss() {
        videoListener.activity.runOnUiThread(new RewardCloseTask(this));
    }

    /**
     * The reward reaches the caller on the UI thread, as every other network's does.
     */
    @Override
    public void onRewardVerify() {
        videoListener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoListener.listener.onReward();
            }
        });
    }

    @Override
    public void onVideoPlayEnd() {
        videoListener.activity.runOnUiThread(new RewardPlayEndTask(this));
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        // Both ints go to the task unchanged and appear only in the log text.
        videoListener.activity.runOnUiThread(new RewardPlayErrorTask(this, code, extra));
    }

    @Override
    public void onVideoPlayStart() {
        // Playback start, not load success, is what is reported as the impression.
        videoListener.activity.runOnUiThread(new RewardShowTask(this));
    }
}
