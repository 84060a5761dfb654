/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.adjust;

import com.dalrolio.sdk.event.IEventChannel;

public abstract class EPAdjustHelper implements IEventChannel<EPAdjustConfig> {
    public static EPAdjustHelper getInstance() {
        throw new UnsupportedOperationException();
    }
}
