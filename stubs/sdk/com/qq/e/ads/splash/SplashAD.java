// Stand-in for the guangdiantong ad SDK (com.qq.e): a splash ad; fetchAndShowIn puts a blank view in
// the container and reports loaded, present and exposure; a click on the view reports a click.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    /**
     * fetchDelay is only held, and onADTick and onADDismissed never come; in the SDK the splash
     * counts down, then dismisses.
     */
    public void fetchAndShowIn(final ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (GDTADManager.NO_FILL.contains(posId)) {
                    listener.onNoAD(new AdError(40001, "no fill"));
                    return;
                }
                View view = new View(activity);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                // The ad may be shown for half an hour after it is loaded.
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
                container.addView(view);
                listener.onADPresent();
                listener.onADExposure();
            }
        });
    }
}
