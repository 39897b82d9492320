/*
 * Defers a splash ad load: it holds the splash, activity, code ID and container, and when run it
 * asks the shared ChuanshanjiaAdManager to load the ad into the container.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.kc.openset.OSETSplash;

import app.ad.callback.ChuanshanjiaAdManager;

public class ChuanshanjiaSplashTask implements Runnable {

    public final Activity activity;
    public final String codeId;
    public final ViewGroup container;
    public final OSETSplash splash;

    public ChuanshanjiaSplashTask(OSETSplash splash, Activity activity, String codeId, ViewGroup container) {
        this.splash = splash;
        this.activity = activity;
        this.codeId = codeId;
        this.container = container;
    }

    @Override
    public void run() {
        // advertId, requestId and both listeners are read from splash when run() executes, so
        // changes made after construction are used.
        ChuanshanjiaAdManager.getInstance().loadSplashAd(activity, splash.advertId, splash.requestId, codeId, container, splash.listener, splash.errorListener);
    }
}
