package app.ad.callback;

import app.ads.AdUtils;

/** 信息流广告被点击回调。 */
public class FeedClickTask implements Runnable {

    public final FeedInteractionListener interaction;

    public FeedClickTask(FeedInteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        // A click is reported only once per requestId plus tag: requestId "abc" with tag "0" gives key
        // "abc0". Later clicks skip the report but still call onClick.
        if (AdUtils.getPref(interaction.activity, interaction.requestId + interaction.view.getTag().toString()).equals("")) {
            // The stored value is only a marker. Any non-empty string blocks further click reports
            // for that key.
            AdUtils.setPref(interaction.activity, interaction.requestId + interaction.view.getTag().toString(), "aa");
            AdUtils.reportEvent("http://track.adevents.example/track/event/click",
                    interaction.activity, interaction.requestId, interaction.advertId, 5, "kuaishou");
        }
        interaction.listener.onClick(interaction.view);
    }
}
