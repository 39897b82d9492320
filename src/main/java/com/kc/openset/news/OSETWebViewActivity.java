package com.kc.openset.news;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kc.openset.R;

import app.ads.web.FinishClickListener;
import app.ads.web.SecureWebViewClient;

/**
 * Shows the url it is started with under a title bar with the given title and title colour.
 */
public class OSETWebViewActivity extends Activity {

    /**
     * Reads the title, title colour and url extras, and sets the back click and the WebViewClient
     * before loading the url.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oset_activity_webview);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        WebView webView = findViewById(R.id.web_view);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Without a titleColor extra the default 0 is used, which as an ARGB colour is fully
        // transparent.
        tvTitle.setTextColor(getIntent().getIntExtra("titleColor", 0));
        ivBack.setOnClickListener(new FinishClickListener(this));
        // Set before loadUrl so the client also handles the first page load.
        webView.setWebViewClient(new SecureWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
