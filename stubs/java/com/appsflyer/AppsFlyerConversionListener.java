/*
 * Stand-in for the AppsFlyer SDK (an attribution service that can't run here): only the members
 * the app calls. It records what it is given by printing it; the conversion listener is told
 * nothing.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
