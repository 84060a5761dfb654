/*
 * Joins the account, payment, push token, notification and deep link callback interfaces into one
 * abstract listener for a game to subclass. onPurchasedFinish has an empty default, so overriding
 * it is optional, while onSDKInitFinish must be implemented.
 */
package com.dalrolio.sdk;

import com.dalrolio.sdk.account.ChinaAccountListener;
import com.dalrolio.sdk.account.GlobalAccountListener;
import com.dalrolio.sdk.deeplink.OnDeepLinkListener;
import com.dalrolio.sdk.notification.OnReceivedNotificationListener;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.GlobalPayListener;
import com.dalrolio.sdk.payment.PayListener;
import com.dalrolio.sdk.push.OnPushTokenListener;

/**
 * SDK callbacks
 */

public abstract class EPSDKListener implements ChinaAccountListener, GlobalAccountListener, PayListener, GlobalPayListener,
        OnPushTokenListener, OnReceivedNotificationListener, OnDeepLinkListener {

    @Override
    public void onPurchasedFinish(EPOrder order) {

    }

    public abstract void onSDKInitFinish(int code, String msg);
}
