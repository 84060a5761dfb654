/*
 * Adds binding, unbinding, bind updates and account reset to IAccount's login and switching, each
 * driven from an Activity.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

public interface IGlobalAccount extends IAccount {
    void bindAccount(Activity activity, int type, boolean forceBind);

    void unbindAccount(Activity activity, int type);

    void updateBind(Activity activity, int newType);

    void resetAccount(Activity activity);
}
