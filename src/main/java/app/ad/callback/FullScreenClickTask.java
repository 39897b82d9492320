/*
 * Runs on the UI thread when a full-screen video ad is clicked: reports a click using the video
 * listener's activity and ids with type code 3, which every full-screen report here uses, then
 * calls onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 全屏视频被点击回调 */
public class FullScreenClickTask implements Runnable {
    public final FullScreenInteractionListener interactionListener;

    public FullScreenClickTask(FullScreenInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/click",
                interactionListener.videoListener.activity,
                interactionListener.videoListener.requestId,
                interactionListener.videoListener.advertId,
                3, "kuaishou");
        interactionListener.videoListener.listener.onClick();
    }
}
