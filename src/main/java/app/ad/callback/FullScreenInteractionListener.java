/*
 * Turns Kuaishou full-screen video callbacks into UI-thread tasks that share the video listener's
 * activity, ids and callbacks. Play start becomes an impression, page dismissal a close, and a
 * play error goes to the error listener instead of the caller's listener.
 */
package app.ad.callback;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * 快手全屏视频广告交互回调。
 * 处理播放开始/结束、错误、点击、关闭等事件，并进行对应的事件上报。
 */
public class FullScreenInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KuaishouFullScreenVideoListener videoListener;

    public FullScreenInteractionListener(KuaishouFullScreenVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void onAdClicked() {
        videoListener.activity.runOnUiThread(new FullScreenClickTask(this));
    }

    @Override
    public void onPageDismiss() {
        videoListener.activity.runOnUiThread(new FullScreenCloseTask(this));
    }

    @Override
    public void onSkippedVideo() {
        // 全屏视频不处理跳过回调
    }

    @Override
    public void onVideoPlayEnd() {
        videoListener.activity.runOnUiThread(new FullScreenPlayEndTask(this));
    }

    /**
     * Both ints go to the task unchanged and end up only in the log text.
     */
    @Override
    public void onVideoPlayError(int code, int extra) {
        videoListener.activity.runOnUiThread(new FullScreenPlayErrorTask(this, code, extra));
    }

    @Override
    public void onVideoPlayStart() {
        videoListener.activity.runOnUiThread(new FullScreenShowTask(this));
    }
}
