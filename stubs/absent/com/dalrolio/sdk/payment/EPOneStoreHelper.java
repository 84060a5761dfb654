/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.payment;

public abstract class EPOneStoreHelper implements IPayChannel {
    public static EPOneStoreHelper getInstance() {
        throw new UnsupportedOperationException();
    }
}
