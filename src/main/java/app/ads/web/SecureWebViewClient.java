/*
 * Web view client that cancels every load that hits an SSL error, so such pages are not shown.
 */
package app.ads.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kc.openset.news.OSETWebViewActivity;

public class SecureWebViewClient extends WebViewClient {


    /**
     * The activity argument is not stored.
     */
    public SecureWebViewClient(OSETWebViewActivity act) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
