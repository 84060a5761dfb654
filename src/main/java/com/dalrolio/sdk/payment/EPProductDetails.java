/*
 * Filled field by field through setters from a product listing, then turned into an EPProduct by
 * toProduct. toString shows all eight fields, the base price included.
 */
package com.dalrolio.sdk.payment;

import androidx.annotation.NonNull;

/**
 * A product as the payment server lists it: its price before (base) and after a discount.
 */
public class EPProductDetails {
    private String productId;
    private String productName;
    private String productType;
    private String baseAmount;
    private String baseCurrency;
    /**
     * The price after any discount; toProduct uses this with currency, not the base pair.
     */
    private String amount;
    private String currency;
    private String formattedPrice;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    /**
     * Copies id, name, type, amount, currency and formatted price, and leaves out baseAmount and
     * baseCurrency. For a base of 9.99 and an amount of 4.99, the product carries 4.99. Fields
     * that were never set are passed on as null.
     */
    public EPProduct toProduct() {
        return EPProduct.newBuilder().productId(productId).productName(productName).productType(productType)
                .amount(amount).currency(currency).formattedPrice(formattedPrice).build();
    }

    @NonNull
    @Override
    public String toString() {
        return "EPProductDetails{productId='" + productId + "', productName='" + productName + "', productType='"
                + productType + "', baseAmount='" + baseAmount + "', baseCurrency='" + baseCurrency + "', amount='"
                + amount + "', currency='" + currency + "', formattedPrice='" + formattedPrice + "'}";
    }
}
