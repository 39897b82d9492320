/*
 * Runs on the UI thread when the user dislikes a feed ad: reports a close event for this request,
 * then tells the caller's listener which feed view was closed.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 信息流广告关闭回调。 */
public class FeedCloseTask implements Runnable {

    public final FeedInteractionListener interaction;

    public FeedCloseTask(FeedInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/close",
                interaction.activity, interaction.requestId, interaction.advertId, 5, "kuaishou");
        interaction.listener.onClose(interaction.view);
    }
}
