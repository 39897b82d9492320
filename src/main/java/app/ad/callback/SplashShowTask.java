/*
 * Runs on the UI thread when the splash ad starts showing: reports an impression with type code 0,
 * then calls the caller's onShow, so the start of display counts as the view.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 开屏广告显示回调。 */
public class SplashShowTask implements Runnable {

    public final SplashInteractionListener interaction;

    public SplashShowTask(SplashInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/imp",
                interaction.splashListener.activity,
                interaction.splashListener.requestId,
                interaction.splashListener.advertId,
                0, "kuaishou");
        interaction.splashListener.listener.onShow();
    }
}
