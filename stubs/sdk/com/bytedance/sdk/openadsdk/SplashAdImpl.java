// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's splash ad: a blank view; shown once its listener is set,
// clicked through the view, and its countdown ends after SPLASH_MILLIS.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

class SplashAdImpl implements TTSplashAd {
    static final long SPLASH_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private AdInteractionListener listener;

    SplashAdImpl(Activity activity) {
        // A blank view with no ad creative, unlike the real SDK's splash view, which shows the
        // loaded ad.
        view = new View(activity);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdClicked(v, 0);
                        }
                    }
                });
            }
        });
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                SplashAdImpl.this.listener.onAdShow(view, 0);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashAdImpl.this.listener.onAdTimeOver();
            }
        }, SPLASH_MILLIS);
    }
}
