// Stand-in for the OpenDsp ad SDK: a banner that puts a blank ad view into the container and reports it shown; a click on the view reports a click.
package com.od.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.od.OpenDsp;
import com.od.util.ODListener;

public class ODBannerView {

    private static ODBannerView instance;

    public static ODBannerView getInstance() {
        if (instance == null) {
            instance = new ODBannerView();
        }
        return instance;
    }

    public void showBanner(final Activity activity, final ViewGroup container, final String posId, final ODListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Fill depends only on NO_FILL and the ad is a blank view, whereas the real SDK
                // requests an ad from its server, which can also come back empty for other
                // reasons.
                if (OpenDsp.NO_FILL.contains(posId)) {
                    listener.onNo(40001, "no fill");
                    return;
                }
                View view = new View(activity);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onClick();
                            }
                        });
                    }
                });
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onShow();
            }
        });
    }
}
