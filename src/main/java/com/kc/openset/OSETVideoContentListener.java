/*
 * Callbacks giving a loaded video content view or an error.
 */
package com.kc.openset;

import android.view.View;

public interface OSETVideoContentListener {
    void loadSuccess(View view);

    void onError(String code, String message);
}
