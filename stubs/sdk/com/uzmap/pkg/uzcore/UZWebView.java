// Stand-in for the APICloud engine (com.uzmap): the web view a module belongs to; holds the Context
// it runs in.
package com.uzmap.pkg.uzcore;

import android.content.Context;

public class UZWebView {
    private final Context context;

    public UZWebView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
