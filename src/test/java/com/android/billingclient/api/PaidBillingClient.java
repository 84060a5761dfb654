/*
 * Replaces the billing client's purchase flow with one that always succeeds. launchBillingFlow
 * builds one purchase of the first product in the flow params, carrying the account id from those
 * params. It returns OK and also hands the same OK result with that purchase to the listener given
 * to the constructor. The listener is called later, from the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

/**
 * Tests only: the billing stand-in with the user paying. The purchase flow ends in a purchase of
 * the product, tied to the order as the store ties it (its obfuscated account id).
 */
public class PaidBillingClient extends BillingClient {

    public PaidBillingClient(PurchasesUpdatedListener listener) {
        super(listener);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        try {
            // Only the first product's id is used. An empty productDetailsParams list throws here
            // and surfaces as the IllegalStateException below.
            String productId = params.productDetailsParams.get(0).productDetails.getProductId();
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", activity.getPackageName())
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("obfuscatedAccountId", params.obfuscatedAccountId)
                    .put("quantity", 1)
                    .put("acknowledged", false);
            // The purchase JSON gets fresh random order id and token values on each call, so two
            // flows in one test never produce the same order.
            Purchase purchase = new Purchase(json.toString(), "signature");
            BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
            // The purchase is posted rather than delivered directly, so the caller gets its OK
            // return value before the listener sees the purchase, and only once the main looper
            // runs.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(ok, Collections.singletonList(purchase)));
            return ok;
        } catch (Exception e) {
            // JSON or lookup failures become an unchecked exception, so the test fails instead of
            // carrying on with a non-OK result.
            throw new IllegalStateException(e);
        }
    }
}
