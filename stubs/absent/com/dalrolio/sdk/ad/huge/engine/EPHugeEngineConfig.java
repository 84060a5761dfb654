/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.ad.huge.engine;

import com.dalrolio.sdk.event.EventConfig;

public class EPHugeEngineConfig extends EventConfig {
    public EPHugeEngineConfig(String appId, String channel) {
        throw new UnsupportedOperationException();
    }
}
