package com.kc.openset.sdk;

/**
 * Called by a network that failed, so the caller can move on to the next one.
 */
public interface SDKErrorListener {
    /**
     * No code or message is passed, so the failing network's details stop here.
     */
    void onerror();
}
