/*
 * Runs on the UI thread when the splash ad is clicked: reports a click with type code 0 using the
 * splash listener's activity and ids, then calls the caller's onClick.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 开屏广告被点击回调。 */
public class SplashClickTask implements Runnable {

    public final SplashInteractionListener interaction;

    public SplashClickTask(SplashInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/click",
                interaction.splashListener.activity,
                interaction.splashListener.requestId,
                interaction.splashListener.advertId,
                0, "kuaishou");
        interaction.splashListener.listener.onClick();
    }
}
