/*
 * At the end of rewarded playback it grants the reward with onReward and then calls onVideoEnd; no
 * tracking event is sent.
 */
package app.ad.callback;

public class RewardPlayEndRunnable implements Runnable{
    public final RewardVideoListener rewardListener;

    public RewardPlayEndRunnable(RewardVideoListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void run() {
        rewardListener.listener.onReward();
        rewardListener.listener.onVideoEnd();
    }
}
