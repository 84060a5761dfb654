/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.account.ui;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPSDKListener;
import com.dalrolio.sdk.account.EPAccount;
import com.dalrolio.sdk.account.IAccountMonitor;

public abstract class EPAccountUIHelper {
    public static EPAccountUIHelper getInstance() {
        throw new UnsupportedOperationException();
    }

    public static String getVersion() {
        throw new UnsupportedOperationException();
    }

    public abstract void init(Activity activity, EPAccount account, IAccountMonitor monitor, EPSDKListener listener, EPCallback callback);

    public abstract void showLoginDialog();

    public abstract void showAccountManagerDialog();
}
