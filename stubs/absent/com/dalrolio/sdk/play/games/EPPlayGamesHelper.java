/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.play.games;

import com.dalrolio.sdk.social.BaseSocial;

public abstract class EPPlayGamesHelper implements BaseSocial<EPPlayGamesConfig> {
    public static EPPlayGamesHelper getInstance() {
        throw new UnsupportedOperationException();
    }
}
