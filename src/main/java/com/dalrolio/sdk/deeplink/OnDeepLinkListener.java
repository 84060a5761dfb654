/*
 * Callback that receives deep-link strings from DeepLinkWrapper, which passes only non-empty ones.
 */
package com.dalrolio.sdk.deeplink;

public interface OnDeepLinkListener {

    void onDeepLinkData(String data);

}
