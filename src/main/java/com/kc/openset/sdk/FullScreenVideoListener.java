/*
 * Turns the ad library's video callbacks into task objects run through activity.runOnUiThread, so
 * every report and caller callback happens on the UI thread. The fields are fixed for one
 * showFullScreenVideo call and read by each task: requestId and osetPosId tag the reports,
 * osetVideoListener receives the forwarded callbacks and errorListener receives failures. onLoad
 * leads to FullScreenVideoLoadTask, which either shows the ad itself or tells the caller it is
 * ready, depending on loadMode.
 */
package com.kc.openset.sdk;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.od.util.ODVideoListener;

/**
 * Bridges full screen video callbacks onto the UI thread. loadMode decides whether a loaded ad
 * is shown at once (0) or held until the caller asks.
 */
public class FullScreenVideoListener implements ODVideoListener {

    public final OpenDspSDK sdk;
    public final OSETVideoListener osetVideoListener;

    public final int loadMode;

    public final SDKErrorListener errorListener;

    public final String requestId;

    public final String osetPosId;

    public final Activity activity;

    public FullScreenVideoListener(OpenDspSDK sdk, Activity activity, OSETVideoListener osetVideoListener, String requestId, String osetPosId, int loadMode, SDKErrorListener errorListener) {
        this.sdk = sdk;
        this.activity = activity;
        this.osetVideoListener = osetVideoListener;
        this.requestId = requestId;
        this.osetPosId = osetPosId;
        this.loadMode = loadMode;
        this.errorListener = errorListener;
    }

    @Override
    public void onLoad() {
        activity.runOnUiThread(new FullScreenVideoLoadTask(this));
    }

    @Override
    public void onShow() {
        activity.runOnUiThread(new FullScreenVideoShowTask(this));
    }

    /**
     * Errors skip the video listener and report no event; only the error listener hears of them.
     */
    @Override
    public void onNo(int code, String message) {
        activity.runOnUiThread(new FullScreenVideoErrorTask(this, code, message));
    }

    @Override
    public void onClick() {
        activity.runOnUiThread(new FullScreenVideoClickTask(this));
    }

    @Override
    public void onClose() {
        activity.runOnUiThread(new FullScreenVideoCloseTask(this));
    }

    /**
     * Skips are ignored, so a skipped video never reaches FullScreenVideoEndTask.
     */
    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onVideoEnd() {
        activity.runOnUiThread(new FullScreenVideoEndTask(this));
    }
}
