/*
 * A no-op payment channel: every IGlobalPayChannel method only writes an info log naming itself.
 * Initialization, purchases and activity results therefore have no effect and no listener is
 * called back. getPayChannelId returns 0, distinct from the 30 that EPGooglePlayHelper returns.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.utils.Logger;

import java.util.List;

public class DefaultPayChannel implements IGlobalPayChannel {

    @Override
    public void localizedProducts(List<String> consumableIds, List<String> autoRenewableIds) {
        Logger.i("Call localizedProducts method of DefaultPayChannel.");
    }

    @Override
    public void init(Activity activity, IPayMonitor monitor, PayConfig payConfig, PayListener payListener) {
        Logger.i("Call init method of DefaultPayChannel.");
    }

    @Override
    public void enterGame() {
        Logger.i("Call enterGame method of DefaultPayChannel.");
    }

    @Override
    public void pay(Activity activity, EPUser user, EPPayParams payParams) {
        Logger.i("Call pay method of DefaultPayChannel.");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i("Call onActivityResult method of DefaultPayChannel.");
    }

    @Override
    public void onDestroy(Activity activity) {
        // The log says dispose rather than onDestroy, so search the logs for that word.
        Logger.i("Call dispose method of DefaultPayChannel.");
    }

    @Override
    public int getPayChannelId() {
        return 0;
    }
}
