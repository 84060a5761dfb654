package com.dalrolio.sdk.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalrolio.sdk.utils.Logger;

/**
 * <p>WebView Helper, you can call it to show html page !
 */
public class WebViewHelper {

    private static volatile WebViewMoreCallback mCallback;
    private static volatile OnWebViewCloseListener mWebViewListener;

    /**
     * @param activity a activity to show web view
     * @param url to load. such as a share result url.
     * @param hiddenToolbar is hidden title bar and tool bar.
     */
    public static void showWebView(Activity activity, String url, boolean hiddenToolbar){
        showWebView(activity, url, hiddenToolbar, null);
    }

    /**
     * @param activity a activity to show web view
     * @param url to load. such as a share result url.
     * @param hiddenToolbar is hidden title bar and tool bar.
     * @param l listener, return the result of user operation.
     */
    public static void showWebView(Activity activity, String url, boolean hiddenToolbar, OnWebViewCloseListener l){
        showWebView(activity, url, hiddenToolbar, "#FFFFFF", l);
    }

    /**
     *
     * @param activity a activity to show web view
     * @param url to load. such as a share result url.
     * @param hiddenToolbar is hidden title bar and tool bar.
     * @param backgroundColor web background color, must obey Color.parseColor. such as "#FFFFFF" and "#FFFFFFFF"
     * @param l listener, return the result of user operation.
     */
    public static void showWebView(Activity activity, String url, boolean hiddenToolbar, String backgroundColor, OnWebViewCloseListener l) {
        mWebViewListener = l;
        if (TextUtils.isEmpty(url)) {
            Logger.e("Show WebView is Exception: url is empty !");
            if(mWebViewListener != null){
                mWebViewListener.onWebViewClose(10002, "Url is empty !");
            }
            return;
        }
        activity.runOnUiThread(() -> {
            WebViewResID.init(activity);
            //start a new activty to show webview
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("hiddenToolbar", hiddenToolbar);
            intent.putExtra("backgroundColor", backgroundColor);
            activity.startActivity(intent);
        });
    }

    static OnWebViewCloseListener getWebViewListener(){
        return  mWebViewListener;
    }

    static void setWebViewCallback(WebViewMoreCallback callback){
        mCallback = callback;
    }

    static WebViewMoreCallback getMoreCallback(){
        return mCallback;
    }
}
