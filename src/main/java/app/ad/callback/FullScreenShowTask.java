/*
 * Runs on the UI thread when a full-screen video starts playing: reports an impression with type
 * code 3, then calls the caller's onShow, so playback start is what counts as a view.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 全屏视频显示回调 */
public class FullScreenShowTask implements Runnable {
    public final FullScreenInteractionListener interactionListener;

    public FullScreenShowTask(FullScreenInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/imp",
                interactionListener.videoListener.activity,
                interactionListener.videoListener.requestId,
                interactionListener.videoListener.advertId,
                3, "kuaishou");
        interactionListener.videoListener.listener.onShow();
    }
}
