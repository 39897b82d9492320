// Stand-in for the APICloud engine (com.uzmap): the call context handed to a module method.
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModuleContext {
    private final UZWebView webView;

    public UZModuleContext(UZWebView webView) {
        this.webView = webView;
    }
}
