/*
 * Minimal account entry points: login by type, and account switching with an optional login UI.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

public interface IAccount {
    void login(Activity activity, int loginType);

    void switchAccount(Activity activity, int loginType, boolean showLoginUI);
}
