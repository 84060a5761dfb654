package com.dalrolio.sdk.webview;

public interface OnWebViewCloseListener {

    /**
     * web view finish callback.
     * @param code 0 on success, other values mean error.
     * @param message the error message or succeed message.
     */
    void onWebViewClose(int code, String message);
}
