/*
 * Receives feed ad callbacks and wraps each in a task given to activity.runOnUiThread, together
 * with this listener and, where present, the view or view list, so reporting and caller callbacks
 * run on the UI thread. The final fields are set once for each showInformation call and read by
 * every task. Loads go to InformationLoadTask, which tags the views before the caller sees them,
 * and the click task depends on those tags.
 */
package com.kc.openset.sdk;

import android.app.Activity;
import android.view.View;

import com.kc.openset.OSETInformationListener;
import com.od.util.ODInformationListener;

import java.util.List;

public class InformationListener implements ODInformationListener {

    public final OSETInformationListener osetListener;
    public final String requestId;

    public final String osetPosId;

    public final SDKErrorListener errorListener;

    public final Activity activity;

    public InformationListener(OpenDspSDK sdk, Activity activity, String requestId, String osetPosId, OSETInformationListener osetInformationListener, SDKErrorListener errorListener) {
        this.activity = activity;
        this.requestId = requestId;
        this.osetPosId = osetPosId;
        this.osetListener = osetInformationListener;
        this.errorListener = errorListener;
    }

    @Override
    public void loadSuccess(List<View> list) {
        activity.runOnUiThread(new InformationLoadTask(this, list));
    }

    @Override
    public void onClick(View view) {
        activity.runOnUiThread(new InformationClickTask(this, view));
    }

    @Override
    public void onShow(View view) {
        activity.runOnUiThread(new InformationShowTask(this, view));
    }

    /**
     * Errors reach only the error listener; no event is reported.
     */
    @Override
    public void onError(String code, String msg) {
        activity.runOnUiThread(new InformationErrorTask(this, code, msg));
    }

    @Override
    public void onClose(View view) {
        activity.runOnUiThread(new InformationCloseTask(this, view));
    }

    @Override
    public void onVideoPlayError(View view, String str, String msg) {
    }
}
