/*
 * Turns the ad library's reward video callbacks into task objects run through
 * activity.runOnUiThread, so every report and caller callback happens on the UI thread. The fields
 * are fixed for one showRewardVideo call and read by each task: requestId and osetPosId tag the
 * reports, osetVideoListener receives the forwarded callbacks and errorListener receives failures.
 * onLoad leads to RewardVideoLoadTask, which shows the ad or tells the caller it is ready.
 */
package com.kc.openset.sdk;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.od.util.ODVideoListener;

/**
 * Same as the full screen listener but for rewarded video (event number 4); loadMode picks between
 * showing at once and a deferred show.
 */
public class RewardVideoListener implements ODVideoListener {
    public final OpenDspSDK sdk;
    public final OSETVideoListener osetVideoListener;

    public final int loadMode;
    public final Activity activity;

    public final SDKErrorListener errorListener;

    public final String requestId;

    public final String osetPosId;

    public RewardVideoListener(OpenDspSDK sdk, Activity activity, OSETVideoListener osetVideoListener, String requestId, String osetPosId, int loadMode, SDKErrorListener errorListener) {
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
        activity.runOnUiThread(new RewardVideoLoadTask(this));
    }

    @Override
    public void onShow() {
        activity.runOnUiThread(new RewardVideoShowTask(this));
    }

    @Override
    public void onNo(int code, String message) {
        activity.runOnUiThread(new RewardVideoErrorTask(this, code, message));
    }

    @Override
    public void onClick() {
        activity.runOnUiThread(new RewardVideoClickTask(this));
    }

    @Override
    public void onClose() {
        activity.runOnUiThread(new RewardVideoCloseTask(this));
    }

    /**
     * Skips are ignored, so skipping never reaches RewardVideoEndTask and gives no reward.
     */
    @Override
    public void onVideoSkip() {
    }

    /**
     * Completion is the only route to onReward in this listener, through RewardVideoEndTask.
     */
    @Override
    public void onVideoEnd() {
        activity.runOnUiThread(new RewardVideoEndTask(this));
    }
}
