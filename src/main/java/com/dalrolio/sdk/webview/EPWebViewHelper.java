package com.dalrolio.sdk.webview;

import android.app.Activity;

import com.dalrolio.sdk.facebook.EPFacebookHelper;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>WebView Helper, you can call it to show html page !
 */
public class EPWebViewHelper {

    /**
     *
     * @param activity a activity to show web view
     * @param url to load. such as a share result url.
     * @param hiddenToolbar is hidden title bar and tool bar.
     * @param backgroundColor web background color, must obey Color.parseColor. such as "#FFFFFF" and "#FFFFFFFF"
     * @param l listener, return the result of user operation.
     */
    public static void showWebView(Activity activity, String url, boolean hiddenToolbar, String backgroundColor, OnWebViewCloseListener l) {
        WebViewHelper.setWebViewCallback((url1, webView) -> EPFacebookHelper.getInstance().shareLink(activity, new EPShareLink(url1, ""), ePShareResult -> {
            Logger.i("shareLink callback code=" + ePShareResult.getCode() + ", message=" + ePShareResult.getMessage());
            activity.runOnUiThread(() -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", ePShareResult.getCode());
                    object.put("message", ePShareResult.getMessage());
                    webView.loadUrl("javascript:shareLinkCallback(" + object + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }));
        WebViewHelper.showWebView(activity, url, hiddenToolbar, backgroundColor, l);
    }
}
