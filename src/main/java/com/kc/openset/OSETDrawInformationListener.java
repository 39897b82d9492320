/*
 * Callbacks for a list of draw-style ad views, covering load, show, click, close, render and video
 * playback progress.
 */
package com.kc.openset;

import android.view.View;

import java.util.List;

public interface OSETDrawInformationListener {
    void loadSuccess(List<View> views);

    void onAdClicked(View view);

    void onAdShow(View view);

    void onClose(View view);

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view);

    void onVideoLoad();

    void onVideoAdStartPlay();

    void onVideoAdPaused();

    void onVideoAdContinuePlay();

    void onProgressUpdate(long current, long duration);

    void onVideoAdComplete();

    /**
     * The error code here is a String, while onRenderFail takes an int code.
     */
    void onError(String code, String message);
}
