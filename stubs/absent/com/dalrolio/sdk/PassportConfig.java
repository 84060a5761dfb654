/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk;

import com.dalrolio.sdk.social.SocialConfig;

public class PassportConfig extends SocialConfig {
    public boolean hidePwdLogin;
    public boolean allowForeignPhone;
    public boolean canSwitchPassportType;
    public boolean showSetPasswordWindow;

    public PassportConfig(int passportType) {
        throw new UnsupportedOperationException();
    }
}
