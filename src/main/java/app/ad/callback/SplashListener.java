/*
 * Receives splash events from the Sigmob SDK and hands each one to a matching Runnable on the UI
 * thread. It passes itself, so the Runnable reads its activity, IDs and listeners. Clicks,
 * successful presents and closes go to the OSETListener along with tracking events; a failure goes
 * to the SDKErrorListener.
 */
package app.ad.callback;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.kc.openset.sdk.SDKErrorListener;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.WindAdError;

public class SplashListener implements WindSplashADListener {
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final OSETListener listener;
    public final SDKErrorListener errorListener;

    public SplashListener(SigmobAdManager manager, Activity activity, String requestId, String advertId, OSETListener listener, SDKErrorListener errorListener) {
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void onSplashAdClicked() {
        activity.runOnUiThread(new SplashClickRunnable(this));
    }

    @Override
    public void onSplashAdFailToPresent(WindAdError winAdError, String s) {
        activity.runOnUiThread(new SplashErrorRunnable(this,winAdError));
    }

    @Override
    public void onSplashAdSuccessPresentScreen() {
        activity.runOnUiThread(new SplashShowRunnable(this));
    }

    @Override
    public void onSplashClosed() {
        activity.runOnUiThread(new SplashCloseRunnable(this));
    }
}
