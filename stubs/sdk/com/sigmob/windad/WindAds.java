// Stand-in for the Sigmob ad SDK: the shared SDK object, started with the app id; NO_FILL lists placement ids that get no ad.
package com.sigmob.windad;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class WindAds {

    public static Set<String> NO_FILL = new HashSet<>();

    private static WindAds sharedAds;

    private String appId;

    public static WindAds sharedAds() {
        if (sharedAds == null) {
            sharedAds = new WindAds();
        }
        return sharedAds;
    }

    public void startWithOptions(Context context, WindAdOptions options) {
        appId = options.appId;
    }
}
