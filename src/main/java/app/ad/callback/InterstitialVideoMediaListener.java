/*
 * Adapts the interstitial SDK's media callbacks to an OSETVideoListener. The activity is used only
 * to move that single callback onto its UI thread. The other nine overrides are empty on purpose,
 * so no other playback stage, including onVideoError, reaches the caller through this object.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Acts only on video completion of a full-screen interstitial, which it hands to the caller's
 * onVideoEnd on the UI thread. Every other playback event is ignored.
 */
public class InterstitialVideoMediaListener implements UnifiedInterstitialMediaListener {

    /**
     * Used only to reach the UI thread when the video completes.
     */
    public final Activity activity;
    public final OSETVideoListener videoListener;

    public InterstitialVideoMediaListener(AdController manager, Activity activity, OSETVideoListener videoListener) {
        this.activity = activity;
        this.videoListener = videoListener;
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long videoDuration) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so onVideoEnd always reaches the caller on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoListener.onVideoEnd();
            }
        });
    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
