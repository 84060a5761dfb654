/*
 * Holds one payment order as a mutable bean: product, account, player and server ids, base and
 * paid amounts with their currencies, the store's transaction id, purchase token, receipt and
 * channel data. Most string getters turn null into an empty string, while the product id, product
 * type, base amount, base currency and purchase token come back as stored. The receipt JSON is not
 * serializable itself, so it is marked transient and written after the default fields as its JSON
 * text, then parsed back on reading. Equality and hashing use the same eighteen fields and leave
 * out the base amount, base currency and sandbox flag.
 */
package com.dalrolio.sdk.payment;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单数据
 */
public class EPOrder implements Serializable {

    /**
     * Fixes the stream class version; a stream written with a different value is rejected on
     * reading with InvalidClassException, so stored or sent orders stop deserializing if this
     * changes.
     */
    private static final long serialVersionUID = 6750252394653817545L;

    /**
     * 商品ID
     */
    private String productId;

    /**
     * 商品类型
     */
    private String productType;

    /**
     * 商品名称，为空时返回“游戏货币”
     */
    private String productName;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 透传字段
     */
    private String payload;

    /**
     * 游戏帐号ID
     */
    private String userId;

    /**
     * 游戏角色ID
     */
    private String playerId;

    /**
     * 区服ID
     */
    private String serverId;

    /**
     * 商品原价
     */
    private String baseAmount;

    /**
     * 商品原价的币种
     */
    private String baseCurrency;

    /**
     * 实付金额
     */
    private String amount;

    /**
     * 实付金额的币种
     */
    private String currency;

    /**
     * 交易ID
     */
    private String transactionId;

    /**
     * 购买凭证
     */
    private String purchaseToken;

    /**
     * 支付收据
     */
    private transient JSONObject receipt;

    /**
     * Purchased quantity; 0 until set, and it takes part in equals and hashCode.
     */
    private int quantity;

    /**
     * Only this flag decides getOrderType; it is left out of equals and hashCode, so a sandbox
     * order and a real one with equal other fields compare equal.
     */
    private boolean sandbox;

    /**
     * 支付渠道
     */
    private String channel;

    private String pkgId;

    /**
     * 通知地址
     */
    private String notifyUrl;

    private String gameId;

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
        return TextUtils.isEmpty(productName) ? "游戏货币" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOrderId() {
        // Null becomes an empty string here and in the other getters of this form, but equals
        // still compares the raw field, so an order with a null id and one with an empty id are
        // unequal though both return "".
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayload() {
        return payload == null ? "" : payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlayerId() {
        return playerId == null ? "" : playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getServerId() {
        return serverId == null ? "" : serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getBaseAmount() {
        // Returned as stored, so unlike the paid amount this may be null; the same holds for the
        // base currency and the purchase token.
        return baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTransactionId() {
        return transactionId == null ? "" : transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public JSONObject getReceipt() {
        return receipt;
    }

    public void setReceipt(JSONObject receipt) {
        this.receipt = receipt;
    }

    /**
     * Default fields go first, then the receipt as JSON text, or null when absent; readObject must
     * read the same two parts in this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(receipt == null ? null : receipt.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json;
        try {
            // The extra object follows the default fields; if the stream holds primitive data or
            // the end of custom data there instead, OptionalDataException is thrown and the
            // receipt is taken as absent.
            json = (String) in.readObject();
        } catch (OptionalDataException e) {
            json = null;
        }
        try {
            // Parsing builds a new JSONObject, so a receipt written as {"k":1} comes back as an
            // object with key k and value 1; malformed text is reported as InvalidObjectException,
            // so the caller sees a stream error.
            receipt = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * 0 for a real order, 1 for a sandbox one.
     */
    public int getOrderType() {
        return sandbox ? 1 : 0;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPkgId() {
        return pkgId == null ? "" : pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getNotifyUrl() {
        return notifyUrl == null ? "" : notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getGameId() {
        return gameId == null ? "" : gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass, not instanceof, so an instance of a subclass never equals an EPOrder.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EPOrder that = (EPOrder) o;
        return equals(this.amount, that.amount) &&
                equals(this.productId, that.productId) &&
                equals(this.productType, that.productType) &&
                equals(this.productName, that.productName) &&
                equals(this.orderId, that.orderId) &&
                equals(this.payload, that.payload) &&
                equals(this.userId, that.userId) &&
                equals(this.playerId, that.playerId) &&
                equals(this.serverId, that.serverId) &&
                equals(this.currency, that.currency) &&
                equals(this.transactionId, that.transactionId) &&
                equals(this.purchaseToken, that.purchaseToken) &&
                equals(this.receipt, that.receipt) &&
                this.quantity == that.getQuantity() &&
                equals(this.channel, that.channel) &&
                equals(this.pkgId, that.pkgId) &&
                equals(this.notifyUrl, that.notifyUrl) &&
                equals(this.gameId, that.gameId);
    }

    /**
     * Null-safe comparison: two nulls are equal, a null and a non-null never are.
     */
    private boolean equals(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal orders get equal hashes;
        // quantity is boxed to an Integer for the array.
        return Arrays.hashCode(new Object[]{
                productId, productType, productName, orderId, payload, userId, playerId,
                serverId, amount, currency, transactionId, purchaseToken, receipt, quantity, channel,
                pkgId, notifyUrl, gameId
        });
    }

    @Override
    public String toString() {
        // Prints the raw fields, so nulls show as null and the product name appears without the
        // default name the getter supplies.
        return "EPOrder{" +
                "productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", productName='" + productName + '\'' +
                ", orderId='" + orderId + '\'' +
                ", payload='" + payload + '\'' +
                ", userId='" + userId + '\'' +
                ", playerId='" + playerId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", baseAmount='" + baseAmount + '\'' +
                ", baseCurrency='" + baseCurrency + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", receipt=" + receipt +
                ", quantity=" + quantity +
                ", sandbox=" + sandbox +
                ", channel='" + channel + '\'' +
                ", pkgId='" + pkgId + '\'' +
                ", notifyUrl='" + notifyUrl + '\'' +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
