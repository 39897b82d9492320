// Stand-in for the guangdiantong ad SDK (com.qq.e): an interstitial; a load gives a blank ad, and
// showing it reports opened and exposure, for a full-screen video the video's end, then closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    public void show() {
        play(false);
    }

    public void showFullScreenAD(Activity activity) {
        play(true);
    }

    private void load(final boolean video) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fill depends only on NO_FILL and no request is made, unlike the real SDK, which
                // fetches the interstitial from its server.
                if (GDTADManager.NO_FILL.contains(posId)) {
                    listener.onNoAD(new AdError(40001, "no fill"));
                    return;
                }
                listener.onADReceive();
                if (video) {
                    listener.onVideoCached();
                }
            }
        });
    }

    private void play(final boolean video) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
                if (video && mediaListener != null) {
                    mediaListener.onVideoComplete();
                }
                listener.onADClosed();
            }
        });
    }
}
