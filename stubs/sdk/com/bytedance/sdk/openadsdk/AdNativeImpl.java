// Stand-in for the com.bytedance.sdk.openadsdk (chuanshanjia) ad SDK's ad loader: fills each slot with a blank ad, or gives no fill
// for a code id in TTAdSdk.NO_FILL (an empty list of express ads for one in EMPTY_FILL); callbacks go through the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every load here answers from local rules and makes no network request, unlike the real SDK,
 * which fetches its ads from its servers.
 */
class AdNativeImpl implements TTAdNative {
    static final int NO_FILL_CODE = 40001;
    static final String NO_FILL_MESSAGE = "no fill";

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    AdNativeImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        if (TTAdSdk.NO_FILL.contains(adSlot.codeId)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE);
                }
            });
            return;
        }
        final TTSplashAd ad = new SplashAdImpl(activity);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(ad);
            }
        });
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, true);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, false);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, false);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, false);
    }

    /**
     * interaction: the ad is an insert, shown by showInteractionExpressAd rather than by the app attaching its view.
     */
    private void loadExpressAds(AdSlot adSlot, final NativeExpressAdListener listener, boolean interaction) {
        if (TTAdSdk.NO_FILL.contains(adSlot.codeId)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE);
                }
            });
            return;
        }
        final List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; !TTAdSdk.EMPTY_FILL.contains(adSlot.codeId) && i < Math.max(1, adSlot.adCount); i++) {
            ads.add(new NativeExpressAdImpl(activity, adSlot, interaction));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        if (TTAdSdk.NO_FILL.contains(adSlot.codeId)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE);
                }
            });
            return;
        }
        final TTRewardVideoAd ad = new RewardVideoAdImpl(adSlot);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        if (TTAdSdk.NO_FILL.contains(adSlot.codeId)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL_CODE, NO_FILL_MESSAGE);
                }
            });
            return;
        }
        final TTFullScreenVideoAd ad = new FullScreenVideoAdImpl();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
            }
        });
    }
}
