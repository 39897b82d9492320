// Stand-in for the Kuaishou ad SDK: the ad loader and its load callbacks.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {

    void loadEntryElement(KsScene scene, EntryElementListener<KsEntryElement> listener);

    void loadFeedAd(KsScene scene, FeedAdListener listener);

    void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener);

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    KsContentPage loadContentPage(KsScene scene);

    interface EntryElementListener<T> {

        void onError(int code, String msg);

        void onEntryLoad(Object element);
    }

    interface FeedAdListener {

        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface FullScreenVideoAdListener {

        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    interface RewardVideoAdListener {

        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    interface SplashScreenAdListener {

        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
