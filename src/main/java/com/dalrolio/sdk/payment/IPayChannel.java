package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPConfig;

/**
 * EPPaymentWrapper calls init once per loaded channel, then forwards enterGame, pay and the
 * lifecycle events to it.
 */
public interface IPayChannel {

    int getPayChannelId();

    void init(Activity activity, IPayMonitor monitor, PayConfig payConfig, PayListener payListener);

    void enterGame();

    void pay(final Activity activity, EPUser user, EPPayParams payParams);

    void onActivityResult(final int requestCode, int resultCode, Intent data);

    void onDestroy(final Activity activity);
    /**
     * The plugin's version: the SDK version it ships with, where it names none of its own.
     */
    default String getVersion() {
        return EPConfig.globalSDkVersion;
    }
}
