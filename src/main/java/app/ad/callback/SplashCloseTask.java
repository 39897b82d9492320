/*
 * Runs on the UI thread when the splash ad finishes showing: reports a close with type code 0,
 * then calls the caller's onClose. A skip takes the same path in SplashSkipTask.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 开屏广告关闭/结束回调。 */
public class SplashCloseTask implements Runnable {

    public final SplashInteractionListener interaction;

    public SplashCloseTask(SplashInteractionListener interaction) {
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
