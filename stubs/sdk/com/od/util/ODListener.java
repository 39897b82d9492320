// Stand-in for the OpenDsp ad SDK: banner, insert and splash callbacks.
package com.od.util;

public interface ODListener {

    void onShow();

    void onClick();

    void onNo(int code, String message);

    void onClose();
}
