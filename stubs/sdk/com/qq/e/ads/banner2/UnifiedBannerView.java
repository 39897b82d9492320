// Stand-in for the guangdiantong ad SDK (com.qq.e): a banner view; loadAD fills it with a blank view
// and reports receipt and exposure, a click on it reports a click; once destroyed it reports nothing.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final Activity activity;
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int refresh;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UnifiedBannerView.this.listener.onADClicked();
            }
        });
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (GDTADManager.NO_FILL.contains(posId)) {
                    listener.onNoAD(new AdError(40001, "no fill"));
                    return;
                }
                addView(new View(activity));
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    /**
     * Only stored, and this stub never reloads, while the SDK uses it as the rotation interval in
     * seconds.
     */
    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public void destroy() {
        destroyed = true;
    }
}
