/*
 * Receives Kuaishou feed ad callbacks for one feed view and moves each onto the activity's UI
 * thread as a small task. Each task reads this object's public fields, so the view, request id and
 * advert id stay fixed for the ad's lifetime. A dislike is handled as a close.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import com.kc.openset.OSETInformationListener;
import com.kwad.sdk.api.KsFeedAd;

/**
 * 快手信息流广告交互回调。
 * 处理点击、展示、关闭等事件，并进行事件上报与业务回调。
 */
public class FeedInteractionListener implements KsFeedAd.AdInteractionListener {

    public final Activity activity;
    public final String requestId;
    public final View view;
    public final String advertId;
    public final OSETInformationListener listener;

    /**
     * The manager argument is accepted but not stored.
     */
    public FeedInteractionListener(KuaishouAdManager manager, Activity activity, String requestId,
                            View view, String advertId, OSETInformationListener listener) {
        this.activity = activity;
        this.requestId = requestId;
        this.view = view;
        this.advertId = advertId;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        activity.runOnUiThread(new FeedClickTask(this));
    }

    @Override
    public void onAdShow() {
        activity.runOnUiThread(new FeedShowTask(this));
    }

    @Override
    public void onDislikeClicked() {
        activity.runOnUiThread(new FeedCloseTask(this));
    }
}
