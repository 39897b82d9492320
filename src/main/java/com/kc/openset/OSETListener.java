/*
 * Callbacks for a single ad's show, click, close and error.
 */
package com.kc.openset;

public interface OSETListener {
    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);
}
