/*
 * Callbacks for a video ad. onLoad fires when a loaded ad is not shown automatically.
 */
package com.kc.openset;

public interface OSETVideoListener {
    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);

    void onLoad();

    void onVideoEnd();

    void onReward();
}
