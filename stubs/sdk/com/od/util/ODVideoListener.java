// Stand-in for the OpenDsp ad SDK: full-screen and reward video callbacks.
package com.od.util;

public interface ODVideoListener {

    void onLoad();

    void onShow();

    void onNo(int code, String message);

    void onClick();

    void onClose();

    void onVideoSkip();

    void onVideoEnd();
}
