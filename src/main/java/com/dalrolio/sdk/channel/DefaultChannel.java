/*
 * Fallback channel whose account and payment methods only log a warning through Logger.w and do
 * nothing else. No callback or listener passed to it is ever invoked. A caller waiting on login,
 * exit or pay results therefore never hears back. It is meant to be swapped for a real channel.
 */
package com.dalrolio.sdk.channel;

import android.app.Activity;
import android.app.Application;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.payment.PayConfig;
import com.dalrolio.sdk.payment.PayListener;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialConfig;
import com.dalrolio.sdk.utils.Logger;

/**
 * description: Default Channel
 */

@SuppressWarnings("unused")
public class DefaultChannel extends BaseChannel<SocialConfig> {

    @Override
    public void onAppCreate(Application context) {
        Logger.w("Call channel account onAppCreate method of DefaultChannel.");
    }

    @Override
    public void initChannel(Activity activity, EPCallback<?> callback) {
        Logger.w("Call channel account init method of DefaultChannel.");
    }

    /**
     * The SocialAuthListener is never called, so no login success or failure is ever delivered.
     */
    @Override
    public void login(Activity context, SocialAuthListener callback) {
        Logger.w("Call login method of DefaultChannel.");
    }

    @Override
    public void userCenter(Activity context) {
        Logger.w("Call userCenter method of DefaultChannel.");
    }

    @Override
    public void switchAccount(Activity context, SocialAuthListener callback) {
        Logger.w("Call switchAccount method of DefaultChannel.");
    }

    @Override
    public void logout(Activity context) {
        Logger.w("Call logout method of DefaultChannel.");
    }

    /**
     * The EPCallback is not invoked, so a caller that waits for exit confirmation before closing
     * will not proceed.
     */
    @Override
    public void exit(Activity context, EPCallback<Object> callback) {
        Logger.w("Call exit method of DefaultChannel.");
    }

    @Override
    public void init(Activity context, IPayMonitor payMonitor, PayConfig payConfig, PayListener payListener) {
        Logger.w("Call channel payment init method of DefaultChannel.");
    }

    @Override
    public void pay(Activity activity, EPUser user, EPPayParams params) {
        // No payment is started and no result reaches a PayListener.
        Logger.w("Call pay method of DefaultChannel.");
    }

    @Override
    public int getPayChannelId() {
        // Fixed channel id returned for this fallback; callers that branch on the pay channel id
        // see this value.
        return 3;
    }
}
