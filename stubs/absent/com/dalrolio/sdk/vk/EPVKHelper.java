/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.vk;

import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialConfig;

public abstract class EPVKHelper implements BaseSocial<SocialConfig> {
    public static EPVKHelper getInstance() {
        throw new UnsupportedOperationException();
    }
}
