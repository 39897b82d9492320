package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.kc.openset.OSETSplash;

import app.ad.callback.ChuanshanjiaAdManager;

/**
 * Defers a splash ad load so it can be posted to run later on a thread or handler.
 */
public class ChuanshanjiaSplashTask implements Runnable {

    public final Activity activity;
    public final String posId;
    public final ViewGroup container;
    public final OSETSplash splash;

    public ChuanshanjiaSplashTask(OSETSplash splashhh, Activity act, String id, ViewGroup vg) {
        splash = splashhh;
        activity = act;
        posId = id;
        container = vg;
    }

    @Override
    public void run() {
        // The splash fields are read when run() executes, not at construction, so changes made
        // before then are used.
        ChuanshanjiaAdManager.getInstance().loadSplashAd2(activity, splash.advertId, splash.requestId, posId, container, splash.listener, splash.errorListener);
    }
}
