/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.aihelp;

import com.dalrolio.sdk.service.ICustomerServiceChannel;

public abstract class EPAIHelpHelper implements ICustomerServiceChannel<EPAIHelpConfig> {
    public static EPAIHelpHelper getInstance() {
        throw new UnsupportedOperationException();
    }
}
