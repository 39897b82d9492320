/*
 * Opens the url extra in a WebView with JavaScript enabled and an OsetWebChromeClient holding this
 * activity, for pages that need scripts.
 */
package com.kc.openset.util;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.kc.openset.R;

import app.helper.OsetWebChromeClient;

/**
 * Loads the url it is started with in a WebView with JavaScript on.
 */
public class OSETJSActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oset_activity_js_game);
        WebView webView = findViewById(R.id.web_view);
        // Enabled before loadUrl so scripts run on the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new OsetWebChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
