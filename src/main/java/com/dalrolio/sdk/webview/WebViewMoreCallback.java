/*
 * A hook that receives a share link together with the WebView showing it.
 */
package com.dalrolio.sdk.webview;

import android.webkit.WebView;

public interface WebViewMoreCallback {

    void onClickMore(String url, WebView webView);
}
