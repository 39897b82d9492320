/*
 * Takes the SDK's draw feed load result, wires every returned ad with a video listener and an
 * interaction listener, starts each render, and hands all the views to the caller in one list on
 * the UI thread. Both helpers get this object as their owner and read activity, errorListener and
 * listener from it, so these fields are shared by the whole draw feed path. Load errors go to
 * errorListener through DrawFeedErrorRunnable.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.sdk.SDKErrorListener;

import java.util.ArrayList;
import java.util.List;

import app.helper.ErrorReporter;

/**
 * Draw Feed 广告加载
 */
public class DrawFeedLoadListener implements TTAdNative.NativeExpressAdListener{
        public final Activity activity;
    public final SDKErrorListener errorListener;
    public final OSETDrawInformationListener listener;

    public DrawFeedLoadListener(ChuanshanjiaAdManager chuanshanjiaAdManager, Activity activity, SDKErrorListener errorListener, OSETDrawInformationListener listener) {
            this.activity = activity;
            this.errorListener = errorListener;
            this.listener = listener;
        }

        @Override
        public void onError(int code, String message) {
            this.activity.runOnUiThread(new DrawFeedErrorRunnable(this, code, message));
        }

        //Draw Feed 广告加载成功回调
        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

            // A closing activity ends the load as a failure before any ad is wired.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                errorListener.onerror();
                return;
            }
            // An empty result is logged and reported as a failure through errorListener.
            if (ads == null || ads.isEmpty()) {
                ErrorReporter.logError("showDrawFeed_onDrawFeedAdLoad", "code:B" + "数量为0");
                errorListener.onerror();
                return;
            }
            List<View> views = new ArrayList<>();

            for (TTNativeExpressAd ad : ads) {
                //设置视频播放回调
                ad.setVideoAdListener(new DrawFeedVideoListener(this));
                //允许中断视频播放
                ad.setCanInterruptVideoPlay(true);
                ad.setExpressInteractionListener(new DrawInteractionListener(this, ad));
                // The view is taken from each ad at once, in the same order as ads, while the
                // render outcome for each arrives later through DrawInteractionListener.
                views.add(ad.getExpressAdView());
                ad.render();
            }
            this.activity.runOnUiThread(new DrawFeedSuccessRunnable(this, views));
        }
    }
