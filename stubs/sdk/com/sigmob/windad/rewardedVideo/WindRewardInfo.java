// Stand-in for the Sigmob ad SDK: what a closed rewarded video tells about the reward (earned when the video played through).
package com.sigmob.windad.rewardedVideo;

public class WindRewardInfo {

    private final boolean complete;

    public WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
