/*
 * Stand-in for Google Play Billing (a store service that can't run here): only the members the
 * app calls.
 */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParams;
    final String obfuscatedAccountId;

    private BillingFlowParams(Builder b) {
        productDetailsParams = b.productDetailsParams;
        obfuscatedAccountId = b.obfuscatedAccountId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParams;
        private String obfuscatedAccountId;

        /**
         * The flag is dropped here, unlike the real builder, which passes it on with the purchase.
         */
        public Builder setIsOfferPersonalized(boolean personalized) {
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            productDetailsParams = list;
            return this;
        }

        public Builder setObfuscatedAccountId(String id) {
            obfuscatedAccountId = id;
            return this;
        }

        /**
         * No check is made here, while the real build throws when no product details list is set.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
