/*
 * Receives banner callbacks from the ad library and wraps each one in a task passed to
 * activity.runOnUiThread, so reporting and caller callbacks run on the UI thread. Every task reads
 * the request id, slot id, activity and listeners from these final fields, which are set once for
 * each showBanner call.
 */
package com.kc.openset.sdk;

import android.app.Activity;

import com.kc.openset.OSETListener;
import com.od.util.ODListener;

public class BannerListener implements ODListener {
    public final OpenDspSDK sdk;
    public final String requestId;

    public final String osetPosId;

    public final OSETListener osetListener;

    public final SDKErrorListener errorListener;

    public final Activity activity;

    public BannerListener(OpenDspSDK sdk, Activity activity, String requestId, String osetPosId, OSETListener osetListener, SDKErrorListener errorListener) {
        this.sdk = sdk;
        this.activity = activity;
        this.requestId = requestId;
        this.osetPosId = osetPosId;
        this.osetListener = osetListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onShow() {
        activity.runOnUiThread(new BannerShowTask(this));
    }

    @Override
    public void onClick() {
        activity.runOnUiThread(new BannerClickTask(this));
    }

    /**
     * A failed load goes to BannerErrorTask, which reports no event and calls only the error
     * listener.
     */
    @Override
    public void onNo(int code, String message) {
        activity.runOnUiThread(new BannerErrorTask(this, code, message));
    }

    @Override
    public void onClose() {
        activity.runOnUiThread(new BannerCloseTask(this));
    }
}
