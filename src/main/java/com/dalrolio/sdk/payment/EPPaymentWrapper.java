/*
 * Routes payment calls to the packaged pay channels and forwards activity lifecycle events to
 * them. init registers this object for lifecycle callbacks, loads the channel registry and
 * initializes each channel with the monitor and listener; the registry array is shared with
 * EPPayChannel, so every method here reads the same entries. Paying and localizing products branch
 * on how many channels are packaged, and with several channels and none chosen, payment goes to a
 * chooser dialog found by reflection. init has to run before any other method, since the channel
 * array is null until then.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.utils.Logger;

import java.lang.reflect.Method;
import java.util.List;

public class EPPaymentWrapper extends ActivityLifecycleAdapter {

    private PayListener mPayListener;

    private SparseArray<IPayChannel> payChannels;

    public void init(final Activity activity, IPayMonitor monitor, PayListener payListener) {
        // Registration makes onActivityResult and onDestroy reach this wrapper; onDestroy removes
        // it again.
        BaseAppLifecycle.addActivityLifecycle(this);

        mPayListener = payListener;

        payChannels = EPPayChannel.loadPayChannelPlugins();

        for (int index = 0; index < payChannels.size(); index++) {
            int key = payChannels.keyAt(index);
            IPayChannel payChannel = payChannels.get(key);
            PayConfig payConfig = new PayConfig();
            payChannel.init(activity, monitor, payConfig, payListener);
        }
    }

    public void enterGame() {
        for (int index = 0; index < payChannels.size(); index++) {
            int key = payChannels.keyAt(index);
            // Keys come from the registry itself, so the lookup finds the registered channel here
            // rather than the default fallback.
            IPayChannel payChannel = EPPayChannel.getPayChannel(key);
            payChannel.enterGame();
        }
    }

    public void localizedProducts(List<String> products, List<String> products_subs) {
        // One channel is used if it can localize products; with several, Google Play wins when
        // packaged, otherwise the first channel in ascending key order that implements
        // IGlobalPayChannel; with none, only an error is logged.
        if (payChannels.size() == 1) {
            IPayChannel payChannel = EPPayChannel.getPayChannel(payChannels.keyAt(0));
            if (payChannel instanceof IGlobalPayChannel) {
                ((IGlobalPayChannel) payChannel).localizedProducts(products, products_subs);
            } else {
                Logger.e("Pay channel no localizedProducts method !");
            }
        } else if (payChannels.size() > 1) {
            StringBuilder warn = new StringBuilder("The package has multi payment channel !");
            // Google Play takes priority when several channels are packaged
            if (payChannels.indexOfKey(EPPayChannelType.TYPE_PAYMENT_GOOGLE_PLAY) >= 0) {
                IPayChannel payChannel = EPPayChannel.getPayChannel(EPPayChannelType.TYPE_PAYMENT_GOOGLE_PLAY);
                warn.append(" Use ").append(EPType.getTypeName(payChannel.getPayChannelId())).append(" localizedProducts method !");
                ((IGlobalPayChannel) payChannel).localizedProducts(products, products_subs);
            } else {
                for (int index = 0; index < payChannels.size(); index++) {
                    IPayChannel payChannel = EPPayChannel.getPayChannel(payChannels.keyAt(index));
                    if (payChannel instanceof IGlobalPayChannel) {
                        warn.append(" Use ").append(EPType.getTypeName(payChannel.getPayChannelId())).append(" localizedProducts method !");
                        ((IGlobalPayChannel) payChannel).localizedProducts(products, products_subs);
                        break;
                    }
                }
            }
            // The multi-channel warning is logged whether or not a channel was found.
            Logger.w(warn.toString());
        } else {
            Logger.e("There is no payment channel in the package !");
        }
    }

    public void pay(final Activity activity, EPUser user, EPPayParams payParams) {
        // With a single channel, the channel asked for in payParams is not consulted.
        if (payChannels.size() == 1) {
            IPayChannel payChannel = EPPayChannel.getPayChannel(payChannels.keyAt(0));
            payChannel.pay(activity, user, payParams);
        } else if (payChannels.size() > 1) {
            // 0 means no channel was chosen; any other value must be a key in the registry, or the
            // call only logs an error and returns.
            if (payParams.getPayChannel() != 0) {
                IPayChannel payChannel = payChannels.get(payParams.getPayChannel());
                if (payChannel == null) {
                    Logger.e("The specified payment channel is not in the package !");
                    return;
                }
                payChannel.pay(activity, user, payParams);
            } else {
                handleMultiPaymentChannel(activity, user, payParams);
            }
        } else {
            Logger.e("This package no payment channel !");
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Every channel receives every result, whatever its requestCode.
        for (int index = 0; index < payChannels.size(); index++) {
            int key = payChannels.keyAt(index);
            IPayChannel payChannel = EPPayChannel.getPayChannel(key);
            payChannel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // Channels are torn down before this wrapper unregisters itself from the lifecycle.
        for (int index = 0; index < payChannels.size(); index++) {
            int key = payChannels.keyAt(index);
            IPayChannel payChannel = EPPayChannel.getPayChannel(key);
            payChannel.onDestroy(activity);
        }
        super.onDestroy(activity);
        BaseAppLifecycle.removeActivityLifecycle(this);
    }

    /**
     * The chooser lives in an optional library: its class is loaded by name, its static
     * getInstance is invoked, and user and payParams go in a Bundle as Parcelables under the keys
     * user and payParams, together with the stored listener. Any failure, such as the class being
     * absent, is caught and logged, and no channel's pay is called.
     */
    private void handleMultiPaymentChannel(final Activity activity, EPUser user, EPPayParams payParams) {
        try {
            Class clazz = Class.forName("com.dalrolio.sdk.payment.assist.EPPaymentAssist");
            Method getInstance = clazz.getDeclaredMethod("getInstance");
            Object payHelper = getInstance.invoke(clazz);
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", user);
            bundle.putParcelable("payParams", payParams);
            Method chooseDialog = clazz.getMethod("showChooseDialog", Activity.class, Bundle.class, PayListener.class);
            chooseDialog.invoke(clazz.cast(payHelper), activity, bundle, mPayListener);
        } catch (Exception e) {
            Logger.e("The package has mutilple payment channels, and you need specify payment channel or add 'elex-payment-assist-vn' library dependency !");
        }
    }
}
