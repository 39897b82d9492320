// Stand-in for the guangdiantong ad SDK (com.qq.e): one express ad, a view holding a blank view;
// render reports render success and exposure, a click on it reports a click, a long click is the user closing it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    /**
     * Pattern type of the blank ad: a picture ad, not a video (which is 2).
     */
    private static final int BLANK_PATTERN_TYPE = 1;

    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = new AdData(BLANK_PATTERN_TYPE);
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(new View(context));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeExpressADView.this.listener.onADClicked(NativeExpressADView.this);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        NativeExpressADView.this.listener.onADClosed(NativeExpressADView.this);
                    }
                });
                return true;
            }
        });
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public AdData getBoundData() {
        return boundData;
    }

    /**
     * Exposure comes with render success here; in the SDK it waits for the ad to be seen on
     * screen.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess(NativeExpressADView.this);
                listener.onADExposure(NativeExpressADView.this);
            }
        });
    }

    /**
     * What the ad view is showing.
     */
    public static class AdData {
        private final int adPatternType;

        AdData(int adPatternType) {
            this.adPatternType = adPatternType;
        }

        public int getAdPatternType() {
            return adPatternType;
        }
    }
}
