/*
 * Runs on the UI thread when a full-screen video finishes and only calls the caller's onVideoEnd;
 * no event is reported.
 */
package app.ad.callback;

/** 全屏视频播放结束回调 */
public class FullScreenPlayEndTask implements Runnable {
    public final FullScreenInteractionListener interactionListener;

    public FullScreenPlayEndTask(FullScreenInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.videoListener.listener.onVideoEnd();
    }
}
