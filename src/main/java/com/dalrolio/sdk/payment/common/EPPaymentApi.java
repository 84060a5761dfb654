/*
 * Builds the request bodies for three payment endpoints: listing products, creating an order and
 * verifying an order. Each body mixes global `EPConfig` values with caller data, is signed and
 * posted through `buildRequest` and `HttpHelper.send`, and gets a handler from
 * `EPPaymentAssistant` that turns the JSON reply into an `EPResult`. Order creation also fills a
 * local `EPOrder` before the call; the success handler completes it with the server's order id and
 * base amount and returns it. The monitor given to the constructor is used by the inherited
 * order-creation failure path.
 */
package com.dalrolio.sdk.payment.common;

import android.util.ArrayMap;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.EPProductDetails;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.utils.HttpHelper;

import java.util.List;
import java.util.Map;

/**
 * @Description: 支付接口类.
 */
public final class EPPaymentApi extends EPPaymentAssistant {

    /**
     * Stores the monitor in the inherited field; the create-order failure handler reports to it.
     */
    public EPPaymentApi(IPayMonitor monitor) {
        this.mMonitor = monitor;
    }

    /**
     * 获取支付产品
     */
    public void getProductDetails(boolean isElexChannel, EPCallback<List<EPProductDetails>> callback) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("gameId", EPConfig.gameId);
        params.put("channel", EPConfig.channel);
        params.put("pkgId", EPConfig.pkgId);
        // When the flag is set, payChannel is the literal "elex"; otherwise it is the configured
        // channel, the same value as "channel".
        params.put("payChannel", isElexChannel ? "elex" : EPConfig.channel);
        // Posted with retry type 2; the reply is parsed into a product list by
        // handleGetProductDetailsCallback.
        HttpHelper.send(buildRequest(EPPaymentUrls.paymentProductDetailsUrl, 2, params),
                handleGetProductDetailsCallback(callback));
    }

    /**
     * 创建订单
     */
    public void createOrder(EPUser user, EPPlayer player, EPPayParams params, EPCallback<Object> callback) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("gameId", EPConfig.gameId);
        attrs.put("userId", user.getUserId());             // 用户id
        attrs.put("playerId", player.getPlayerId());       // 角色id
        attrs.put("serverId", player.getServerId());       // 角色所在服务器id
        attrs.put("channel", EPConfig.channel);                // 渠道
        attrs.put("pkgId", EPConfig.pkgId);               // 包Id
        attrs.put("productId", params.getProductId());     // 产品id
        attrs.put("type", params.getProductType());     // 产品类型
        attrs.put("payload", params.getPayload());         // 透传字段
        attrs.put("amount", params.getAmount());           // 金额
        attrs.put("currency", params.getCurrency());       // 货币
        attrs.put("notifyUrl", params.getNotifyUrl());     // 游戏通知结果回调地址
        // String.valueOf accepts any type and turns null into "null", which does not match. For
        // example, a pay channel of 101 gives "101" and selects "elex", while 20 or "1" falls back
        // to the configured channel.
        if (String.valueOf(params.getPayChannel()).startsWith("10")) {
            attrs.put("payChannel", "elex");
        } else {
            attrs.put("payChannel", EPConfig.channel);
        }
        // Added last, so any appended attribute with the same key replaces a value set above.
        attrs.putAll(EPAppData.getAppendAttrs());
        // This order is not sent. It mirrors the request fields so that, on success, the handler
        // can add the server's orderId and base amount and hand back a complete order.
        EPOrder order = new EPOrder();
        order.setProductId(params.getProductId());
        order.setProductType(params.getProductType());
        order.setProductName(params.getProductName());
        order.setAmount(params.getAmount());
        order.setCurrency(params.getCurrency());
        order.setPayload(params.getPayload());
        order.setNotifyUrl(params.getNotifyUrl());
        // The user id and game id are stored as strings on the order, while the request map keeps
        // their original types.
        order.setUserId(String.valueOf(user.getUserId()));
        order.setPlayerId(player.getPlayerId());
        order.setServerId(player.getServerId());
        order.setGameId(String.valueOf(EPConfig.gameId));
        order.setChannel(EPConfig.channel);
        order.setPkgId(EPConfig.pkgId);
        // Order creation is posted with retry type 0.
        HttpHelper.send(buildRequest(EPPaymentUrls.paymentOrderUrl, 0, attrs), handleCreateOrderRequestCallback(order, callback));
    }

    /**
     * 服务端回调
     */
    public void verifyOrder(EPOrder order, int retryType, EPCallback<EPOrder> callback) {
        // The verification body carries the purchase proof held on the order.
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("orderId", order.getOrderId());
        attrs.put("transactionId", order.getTransactionId());
        attrs.put("purchaseToken", order.getPurchaseToken());
        attrs.put("receipt", order.getReceipt());
        attrs.put("quantity", order.getQuantity());
        // The request always sends sandbox 0; the handler sets the order's sandbox flag from the
        // reply's data instead.
        attrs.put("sandbox", 0);
        // The caller chooses the retry type here, unlike the other two calls.
        HttpHelper.send(buildRequest(EPPaymentUrls.paymentCallbackUrl, retryType, attrs), handleVerifyCallback(order, callback));
    }

}
