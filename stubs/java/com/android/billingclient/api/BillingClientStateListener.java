/*
 * Stand-in for Google Play Billing (a store service that can't run here): only the members the
 * app calls. It answers unpaid: a purchase flow ends without a payment and nothing is ever owned.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
