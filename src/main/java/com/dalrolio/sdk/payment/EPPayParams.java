/*
 * Holds one purchase request as mutable fields set one by one, with a Parcel form so it can pass
 * between components. The amount stays the string it was given, and both int fields stay 0 until
 * they are set or read from a parcel.
 */
package com.dalrolio.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * What the game asks to pay for.
 */
public class EPPayParams implements Parcelable {
    private String productId;
    private String productType;   // "inapp" or "subs"
    private String productName;
    private String description;
    /**
     * Kept as the text given, so no rounding or number parsing happens here.
     */
    private String amount;
    /**
     * 0 until setQuantity is called.
     */
    private int quantity;
    private String currency;
    private String payload;
    private String notifyUrl;
    private int payChannel;       // 0: the channel the app has

    public EPPayParams() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public int getPayChannel() {
        return payChannel;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field, payload and notify URL included, so a logged instance shows all of
        // them.
        return "EPPayParams{productId='" + productId + "', productType='" + productType + "', productName='"
                + productName + "', description='" + description + "', amount='" + amount + "', quantity="
                + quantity + ", currency='" + currency + "', payload='" + payload + "', notifyUrl='" + notifyUrl
                + "', payChannel=" + payChannel + '}';
    }

    /**
     * Reads productId, productType, productName, description, amount, quantity, currency, payload,
     * notifyUrl, payChannel, in that order. A new field must go at the same place here and in
     * writeToParcel, or every later field reads shifted data.
     */
    protected EPPayParams(Parcel in) {
        productId = in.readString();
        productType = in.readString();
        productName = in.readString();
        description = in.readString();
        amount = in.readString();
        quantity = in.readInt();
        currency = in.readString();
        payload = in.readString();
        notifyUrl = in.readString();
        payChannel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor; the two ints use writeInt to match its readInt
        // calls.
        dest.writeString(productId);
        dest.writeString(productType);
        dest.writeString(productName);
        dest.writeString(description);
        dest.writeString(amount);
        dest.writeInt(quantity);
        dest.writeString(currency);
        dest.writeString(payload);
        dest.writeString(notifyUrl);
        dest.writeInt(payChannel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild instances. newArray returns an array of nulls
     * of the size asked for.
     */
    public static final Creator<EPPayParams> CREATOR = new Creator<EPPayParams>() {
        @Override
        public EPPayParams createFromParcel(Parcel in) {
            return new EPPayParams(in);
        }

        @Override
        public EPPayParams[] newArray(int size) {
            return new EPPayParams[size];
        }
    };
}
