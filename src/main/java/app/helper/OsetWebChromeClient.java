/*
 * A chrome client whose constructor ignores the given activity and whose overrides only defer to
 * WebChromeClient, so it behaves like the default.
 */
package app.helper;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.kc.openset.util.OSETJSActivity;

public class OsetWebChromeClient  extends WebChromeClient {

	public OsetWebChromeClient(OSETJSActivity activity) {

	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);

	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);

	}
}
