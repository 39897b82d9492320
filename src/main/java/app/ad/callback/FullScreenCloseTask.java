/*
 * Runs on the UI thread when the full-screen ad page is dismissed: reports a close with type code
 * 3, then calls the caller's onClose, so the event is handed off before the caller reacts.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 全屏视频关闭回调 */
public class FullScreenCloseTask implements Runnable {
    public final FullScreenInteractionListener interactionListener;

    public FullScreenCloseTask(FullScreenInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/close",
                interactionListener.videoListener.activity,
                interactionListener.videoListener.requestId,
                interactionListener.videoListener.advertId,
                3, "kuaishou");
        interactionListener.videoListener.listener.onClose();
    }
}
