/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.bugly;

import java.util.Map;

public abstract class EPBuglyHelper {
    public static EPBuglyHelper getInstance() {
        throw new UnsupportedOperationException();
    }

    public static String getVersion() {
        throw new UnsupportedOperationException();
    }

    public static void setCrashUserId(String id) {
        throw new UnsupportedOperationException();
    }

    public abstract void setCrashCustomKeys(Map<String, Object> keys);

    public abstract void recordException(String type, String name, String trace);
}
