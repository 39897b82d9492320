/*
 * Takes the SDK's information feed load result, binds each returned ad and starts its render, tags
 * each view with its index, and gives all the views to the caller in one list on the UI thread.
 * Binding goes back through ChuanshanjiaAdManager.bindInformationListeners, so every ad gets its
 * own interaction and dislike handlers. Load errors go through InformationErrorRunnable to
 * errorListener, and the success report is made later by InformationSuccessRunnable.
 */
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.sdk.SDKErrorListener;

import java.util.ArrayList;
import java.util.List;

import app.helper.ErrorReporter;

/**
 * 信息流加载监听
 */

public class InformationLoadListener implements TTAdNative.NativeExpressAdListener{
    public final ChuanshanjiaAdManager chuanshanjiaAdManager;
        public final Activity activity;
    public final SDKErrorListener errorListener;
    public final String requestId;
    public final String advertId;
    public final OSETInformationListener listener;

    public InformationLoadListener(ChuanshanjiaAdManager chuanshanjiaAdManager, Activity activity, SDKErrorListener errorListener, String requestId, String advertId, OSETInformationListener listener) {
            this.chuanshanjiaAdManager = chuanshanjiaAdManager;
            this.activity = activity;
            this.errorListener = errorListener;
            this.requestId = requestId;
            this.advertId = advertId;
            this.listener = listener;
        }

        //广告加载失败监听
        @Override
        public void onError(int code, String message) {
            this.activity.runOnUiThread(new InformationErrorRunnable(this, code, message));
        }

        //广告加载成功监听
        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // An empty result is logged and reported as a failure through errorListener.
            if (ads == null || ads.size() == 0) {
                ErrorReporter.logError("showInformationError", "code:B" + "数量为0");
                errorListener.onerror();
                return;
            }
            List<View> list = new ArrayList<>();
            for (int i = 0; i < ads.size(); i++) {
                final TTNativeExpressAd express = ads.get(i);
                //绑定事件，监听点击/关闭广告的动作，进而返回数据
                chuanshanjiaAdManager.bindInformationListeners(activity, requestId, advertId, express, listener);
                //渲染广告
                express.render();
                // The tag is the index as a string: "0", "1" and so on. InformationClickRunnable
                // joins it to requestId to report each ad's click once, so a view without a tag
                // would break that lookup.
                express.getExpressAdView().setTag(i + "");
                list.add(express.getExpressAdView());
            }
            activity.runOnUiThread(new InformationSuccessRunnable(this, list));
        }
    }
