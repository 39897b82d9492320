/*
 * Moves each Kuaishou splash interaction callback onto the activity's UI thread as a task that
 * reads its ids and callbacks from the splash load listener. A skip and the end of the show both
 * lead to a close report and onClose.
 */
package app.ad.callback;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * 快手开屏广告交互监听。
 */
public class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public final SplashAdListener splashListener;

    public SplashInteractionListener(SplashAdListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void onAdClicked() {
        splashListener.activity.runOnUiThread(new SplashClickTask(this));
    }

    @Override
    public void onAdShowEnd() {
        splashListener.activity.runOnUiThread(new SplashCloseTask(this));
    }

    @Override
    public void onAdShowError(int code, String message) {
        // Show errors go to the caller's onError, unlike load errors, which go to the error
        // listener.
        splashListener.activity.runOnUiThread(new SplashShowErrorTask(this, code, message));
    }

    @Override
    public void onAdShowStart() {
        splashListener.activity.runOnUiThread(new SplashShowTask(this));
    }

    @Override
    public void onSkippedAd() {
        splashListener.activity.runOnUiThread(new SplashSkipTask(this));
    }
}
