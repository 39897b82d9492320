/*
 * Runs on the UI thread when a reward video starts playing: reports an impression with type code
 * 4, then calls the caller's onShow, so playback start counts as the view.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 激励视频广告显示回调 */
public class RewardShowTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public RewardShowTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/imp",
                interactionListener.videoListener.activity,
                interactionListener.videoListener.requestId,
                interactionListener.videoListener.advertId,
                4, "kuaishou");
        interactionListener.videoListener.listener.onShow();
    }
}
