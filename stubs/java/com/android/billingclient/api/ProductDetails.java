/*
 * Stand-in for Google Play Billing (a store service that can't run here): only the members the
 * app calls.
 */
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * A product of the store's catalogue: {"productId", "type", "name", "description",
 * "formattedPrice", "currency"} and, for a subscription, "billingPeriod" (ISO 8601).
 */
public final class ProductDetails {
    public @interface RecurrenceMode {
        int INFINITE_RECURRING = 1;
        int FINITE_RECURRING = 2;
        int NON_RECURRING = 3;
    }

    private final JSONObject json;

    ProductDetails(JSONObject json) {
        this.json = json;
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(getProductType()) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // Always a single offer with a single pricing phase, while the real store can list several
        // offers and phases, such as a trial before the regular price.
        return BillingClient.ProductType.SUBS.equals(getProductType())
                ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
    }

    public final class OneTimePurchaseOfferDetails {
        public String getPriceCurrencyCode() {
            return json.optString("currency");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }
    }

    public final class SubscriptionOfferDetails {
        public String getOfferToken() {
            // A token made from the product id, where the real one is an opaque value from the
            // store.
            return "offer-" + getProductId();
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public final class PricingPhase {
        public String getPriceCurrencyCode() {
            return json.optString("currency");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public int getRecurrenceMode() {
            // Every phase here recurs without end and has a cycle count of 0, where the real
            // values depend on the offer.
            return RecurrenceMode.INFINITE_RECURRING;
        }

        public String getBillingPeriod() {
            return json.optString("billingPeriod", "P1M");
        }

        public int getBillingCycleCount() {
            return 0;
        }
    }
}
