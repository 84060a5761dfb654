/*
 * Stand-in for Google Play Billing (a store service that can't run here): only the members the
 * app calls. It answers unpaid: a purchase flow ends without a payment and nothing is ever owned.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
