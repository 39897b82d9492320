// Stand-in for the OpenDsp ad SDK: a splash that, like the banner, puts a blank ad view into the container and reports it shown; a click on the view reports a click.
package com.od.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.od.banner.ODBannerView;
import com.od.util.ODListener;

public class ODSplash {

    private static ODSplash instance;

    private final ODBannerView blankAd = new ODBannerView();

    public static ODSplash getInstance() {
        if (instance == null) {
            instance = new ODSplash();
        }
        return instance;
    }

    public void showSplash(Activity activity, ViewGroup container, String posId, ODListener listener) {
        blankAd.showBanner(activity, container, posId, listener);
    }
}
