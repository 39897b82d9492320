// Stand-in for the OpenDsp ad SDK: reward video; it loads and plays as the full-screen video does (a load reports it loaded, showAd plays it through: shown, video end, closed).
package com.od.reward;

import android.app.Activity;

import com.od.util.ODVideoListener;

public class ODRewardVideo {

    private static ODRewardVideo instance;

    private final ODFullScreenVideo video = new ODFullScreenVideo();

    public static ODRewardVideo getInstance() {
        if (instance == null) {
            instance = new ODRewardVideo();
        }
        return instance;
    }

    public void showReward(String posId, ODVideoListener listener) {
        video.showFullScreenVideo(posId, listener);
    }

    public void showAd(Activity activity) {
        video.showAd(activity);
    }
}
