// Stand-in for the Sigmob ad SDK: a splash that loads when created, puts a blank ad view into the container and reports it presented; a click on the view reports a click.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

public class WindSplashAD {

    public WindSplashAD(final Activity activity, final ViewGroup container, final WindSplashAdRequest request, final WindSplashADListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (WindAds.NO_FILL.contains(request.placementId)) {
                    listener.onSplashAdFailToPresent(new WindAdError(40001, "no fill"), request.placementId);
                    return;
                }
                View view = new View(activity);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSplashAdClicked();
                            }
                        });
                    }
                });
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onSplashAdSuccessPresentScreen();
            }
        });
    }
}
