/*
 * Stand-in for Google Play Billing (a store service that can't run here): only the members the
 * app calls.
 */
package com.android.billingclient.api;

public final class InAppMessageParams {
    public @interface InAppMessageCategoryId {
        int TRANSACTIONAL = 2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder addInAppMessageCategoryToShow(int category) {
            return this;
        }

        public InAppMessageParams build() {
            return new InAppMessageParams();
        }
    }
}
