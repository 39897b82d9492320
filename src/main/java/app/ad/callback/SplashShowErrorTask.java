/*
 * Runs on the UI thread when a loaded splash ad fails to show: logs the code and message under
 * splashError, then reports the failure to the caller's own listener instead of the error
 * listener.
 */
package app.ad.callback;

import app.strings.ErrorCodeBuilder;

/** 开屏广告显示错误回调。 */
public class SplashShowErrorTask implements Runnable {

    public final SplashInteractionListener interaction;
    public final int code;
    public final String message;

    public SplashShowErrorTask(SplashInteractionListener interaction, int code, String message) {
        this.interaction = interaction;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        ErrorCodeBuilder.logWithPrefix(
                ErrorCodeBuilder.createBuilder("开屏广告显示错误").append(code).append(" extra "),
                message, "splashError");
        // The caller gets "K" followed by the code, so code 5 becomes "K5", along with the SDK
        // message.
        interaction.splashListener.listener.onError(
                ErrorCodeBuilder.createBuilder("K").append(code).toString(), message);
    }
}
