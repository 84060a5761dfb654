package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.account.EPUser;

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
}
