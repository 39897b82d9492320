/*
 * Runs on the UI thread when a feed ad is shown: reports an impression with type code 5, like the
 * other feed reports, then passes the view to onShow.
 */
package app.ad.callback;

import app.ads.AdUtils;

/** 信息流广告曝光回调。 */
public class FeedShowTask implements Runnable {

    public final FeedInteractionListener interaction;

    public FeedShowTask(FeedInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        AdUtils.reportEvent("http://track.adevents.example/track/event/imp",
                interaction.activity, interaction.requestId, interaction.advertId, 5, "kuaishou");
        interaction.listener.onShow(interaction.view);
    }
}
