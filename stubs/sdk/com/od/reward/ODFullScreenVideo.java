// Stand-in for the OpenDsp ad SDK: full-screen video; a load fills with a blank ad and reports it loaded, showAd plays it through (shown, video end, closed).
package com.od.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.od.OpenDsp;
import com.od.util.ODVideoListener;

public class ODFullScreenVideo {

    private static ODFullScreenVideo instance;

    private ODVideoListener listener;

    public static ODFullScreenVideo getInstance() {
        if (instance == null) {
            instance = new ODFullScreenVideo();
        }
        return instance;
    }

    public void showFullScreenVideo(final String posId, final ODVideoListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (OpenDsp.NO_FILL.contains(posId)) {
                    listener.onNo(40001, "no fill");
                    return;
                }
                listener.onLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        final ODVideoListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onShow();
                listener.onVideoEnd();
                listener.onClose();
            }
        });
    }
}
