/*
 * Stand-in for Google Play Billing (a store service that can't run here): only the members the
 * app calls. It answers unpaid: a purchase flow ends without a payment and nothing is ever owned.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    final PurchasesUpdatedListener listener;
    private boolean ready;

    protected BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, and build accepts a null listener and a missing
     * enablePendingPurchases call, where the real builder throws.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once and always OK, and onBillingServiceDisconnected is never called, unlike
        // the real client, which binds to the Play service and can fail or lose it.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        // The feature name is ignored, so any feature counts as supported while ready.
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, "");
    }

    /** The store's products that the query names, from the catalogue (billing-catalogue.json). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            JSONArray catalogue = catalogue();
            for (QueryProductDetailsParams.Product wanted : params.products) {
                for (int i = 0; i < catalogue.length(); i++) {
                    JSONObject p = catalogue.getJSONObject(i);
                    if (p.getString("productId").equals(wanted.productId) && p.getString("type").equals(wanted.productType)) {
                        found.add(new ProductDetails(p));
                    }
                }
            }
        } catch (Exception e) {
            main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.ERROR, e.toString()), Collections.emptyList()));
            return;
        }
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    private static JSONArray catalogue() throws Exception {
        try (InputStream in = BillingClient.class.getResourceAsStream("/billing-catalogue.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("products");
        }
    }

    /** The flow opens and ends unpaid: the purchase does not go through. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen appears and the activity and params are ignored: the caller gets OK,
        // then the listener gets USER_CANCELED with a null list.
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED,
                "The purchase was not paid."), null));
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        main.post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        main.post(() -> l.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        main.post(() -> l.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing is owned."), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        main.post(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing is owned.")));
    }

    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        // Nothing is shown; the listener always hears NO_ACTION_NEEDED.
        main.post(() -> l.onInAppMessageResponse(new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)));
        return result(BillingResponseCode.OK, "");
    }
}
