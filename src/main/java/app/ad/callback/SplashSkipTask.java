/*
 * Runs on the UI thread when the user skips the splash ad: it is reported as a close with type
 * code 0 and ends in onClose, the same as a normal end.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 开屏广告跳过回调。 */
public class SplashSkipTask implements Runnable {

    public final SplashInteractionListener interaction;

    public SplashSkipTask(SplashInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/close",
                interaction.splashListener.activity,
                interaction.splashListener.requestId,
                interaction.splashListener.advertId,
                0, "kuaishou");
        interaction.splashListener.listener.onClose();
    }
}
