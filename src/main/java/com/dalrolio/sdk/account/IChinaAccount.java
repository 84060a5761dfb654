/*
 * Adds user center, logout and exit operations to IAccount's login and switching.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

public interface IChinaAccount extends IAccount {
    void userCenter(Activity activity);

    void logout(Activity activity);

    void exit(Activity activity);
}
