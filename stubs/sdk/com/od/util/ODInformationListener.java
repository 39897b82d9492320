// Stand-in for the OpenDsp ad SDK: information (feed) callbacks, each about one ad view.
package com.od.util;

import android.view.View;

import java.util.List;

public interface ODInformationListener {

    void loadSuccess(List<View> views);

    void onClick(View view);

    void onShow(View view);

    void onError(String code, String message);

    void onClose(View view);

    void onVideoPlayError(View view, String code, String message);
}
