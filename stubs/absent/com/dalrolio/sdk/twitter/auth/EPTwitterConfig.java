/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.twitter.auth;

import com.dalrolio.sdk.social.SocialConfig;

public class EPTwitterConfig extends SocialConfig {
    public EPTwitterConfig(String key, String secret) {
        throw new UnsupportedOperationException();
    }
}
