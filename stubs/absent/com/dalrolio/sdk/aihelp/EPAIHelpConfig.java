/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.aihelp;

import com.dalrolio.sdk.service.CustomerServiceConfig;

public class EPAIHelpConfig extends CustomerServiceConfig {
    public EPAIHelpConfig(String appKey, String domain, String appId) {
        throw new UnsupportedOperationException();
    }
}
