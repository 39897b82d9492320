/*
 * Runs on the UI thread when a reward video ad is clicked: reports a click with type code 4, which
 * every reward report here uses, then calls the caller's onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 激励视频广告被点击回调 */
public class RewardClickTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public RewardClickTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/click",
                interactionListener.videoListener.activity,
                interactionListener.videoListener.requestId,
                interactionListener.videoListener.advertId,
                4, "kuaishou");
        interactionListener.videoListener.listener.onClick();
    }
}
