// Stand-in for the Kuaishou ad SDK: a splash ad, shown as a support Fragment, and its interaction callbacks.
package com.kwad.sdk.api;

import android.support.v4.app.Fragment;

public interface KsSplashScreenAd {

    Fragment getFragment(SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {

        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onSkippedAd();
    }
}
