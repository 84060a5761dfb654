/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.play.games;

import com.dalrolio.sdk.social.SocialConfig;

public class EPPlayGamesConfig extends SocialConfig {
    public EPPlayGamesConfig(String webClientId) {
        throw new UnsupportedOperationException();
    }
}
