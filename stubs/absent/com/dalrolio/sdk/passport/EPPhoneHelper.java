/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.passport;

import com.dalrolio.sdk.PassportConfig;
import com.dalrolio.sdk.social.BaseSocial;

public abstract class EPPhoneHelper implements BaseSocial<PassportConfig> {
    public static EPPhoneHelper getInstance() {
        throw new UnsupportedOperationException();
    }
}
