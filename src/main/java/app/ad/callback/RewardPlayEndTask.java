/*
 * Runs on the UI thread when a reward video finishes and only calls the caller's onVideoEnd; no
 * event is reported.
 */
package app.ad.callback;

/** 激励视频广告播放结束回调 */
public class RewardPlayEndTask implements Runnable {
    public final RewardInteractionListener interactionListener;

    public RewardPlayEndTask(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.videoListener.listener.onVideoEnd();
    }
}
