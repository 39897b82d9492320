/*
 * Callbacks for a list of information-feed ad views, covering display, click, close, rendering,
 * video and load errors.
 */
package com.kc.openset;

import android.view.View;

import java.util.List;

public interface OSETInformationListener {
    void loadSuccess(List<View> views);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);

    void onRenderSuess(View view);

    void onRenderFail(View view);

    void onVideoPlayError(View view, String code, String message);

    void onError(String code, String message);
}
