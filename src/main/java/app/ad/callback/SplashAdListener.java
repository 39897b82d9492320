/*
 * Loads a Kuaishou splash ad and, on success, places its fragment into the caller's container. The
 * ids, callbacks and container stay in public fields, which SplashInteractionListener and the
 * splash tasks read through the reference passed to them. Load errors go to the error listener,
 * while show-time events go to the caller's OSETListener.
 */
package app.ad.callback;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.kc.openset.OSETListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.ads.AdUtils;

/**
 * 快手开屏广告加载监听。
 */
public class SplashAdListener implements KsLoadManager.SplashScreenAdListener {

    public final FragmentActivity activity;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;
    public final OSETListener listener;
    public final ViewGroup container;

    /**
     * The manager argument is accepted but not stored.
     */
    public SplashAdListener(KuaishouAdManager manager, FragmentActivity activity, SDKErrorListener errorListener, String requestId, String advertId, OSETListener listener, ViewGroup container) {
        this.activity = activity;
        this.errorListener = errorListener;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        // Load errors are logged and passed to the error listener on the UI thread.
        activity.runOnUiThread(new SplashErrorTask(this, code, message));
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
        // No ad is a failure, so the next network is tried.
        if (splashScreenAd == null) {
            errorListener.onerror();
            return;
        }
        KsSplashScreenAd.SplashScreenAdInteractionListener splashInteractionListener =
                new SplashInteractionListener(this);
        // The fragment is built with the interaction listener, so show, click, skip and end events
        // are routed to the splash tasks.
        Fragment fragment = splashScreenAd.getFragment(splashInteractionListener);
        // request_success is reported only after a non-null ad has produced its fragment.
        AdUtils.reportEvent("http://track.adevents.example/track/event/request_success",
                activity, requestId, advertId, 0, "kuaishou");
        // replace swaps out any fragment already in the container, so the container needs a view
        // id. commit schedules the transaction instead of running it at once.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(container.getId(), fragment)
                .commit();
    }
}
