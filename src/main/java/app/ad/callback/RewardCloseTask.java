/*
 * Runs on the UI thread when the reward video page is dismissed: reports a close with type code 4,
 * then calls the caller's onClose, so the event is handed off before the caller reacts.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 激励视频广告关闭回调 */
public class RewardCloseTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public RewardCloseTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/close",
                interactionListener.videoListener.activity,
                interactionListener.videoListener.requestId,
                interactionListener.videoListener.advertId,
                4, "kuaishou");
        interactionListener.videoListener.listener.onClose();
    }
}
