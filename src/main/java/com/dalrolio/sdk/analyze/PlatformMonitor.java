/*
 * Turns account and payment monitor callbacks into analytics. Most methods put a few values into a
 * HashMap and send a named "ep_..." event through Analyze.traceEvent. Login, logout, deletion,
 * player and purchase-finished calls instead delegate to Analyze's channel forwarding. The only
 * state is requestTs, which startRequest writes and receiveResponse reads, so a response's rtt is
 * timed from the most recent request start on the same instance.
 */
package com.dalrolio.sdk.analyze;

import android.app.Activity;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.account.IAccountMonitor;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.IPayMonitor;

import java.util.HashMap;
import java.util.Map;

public final class PlatformMonitor implements IAccountMonitor, IPayMonitor {

    /**
     * Epoch milliseconds of the latest startRequest; receiveResponse reads it to compute rtt, and
     * it stays 0 until the first request.
     */
    private long requestTs;

    @Override
    public void startRequest(String api, Map<String, Object> params) {
        requestTs = System.currentTimeMillis();
        // Copies params so that adding requestTs leaves the caller's map unchanged.
        Map<String, Object> innerParams = new HashMap<>(params);
        innerParams.put("requestTs", requestTs);
        // The event name uses only the text after the last '/': "a/b/login" gives
        // "ep_login_request". An api with no '/' makes lastIndexOf return -1, so the whole string
        // is kept.
        int index = api.lastIndexOf("/");
        String path = api.substring(index + 1);
        Analyze.traceEvent("ep_" + path + "_request", innerParams);
    }

    @Override
    public void dnsParseSuccess(String domain, long rtt, long elapsed) {
        final Map<String, Object> params = new HashMap<>();
        params.put("parseService", domain);
        // The rtt argument is recorded as elapsedTs and elapsed as totalElapsedTs; the failure
        // path below uses the same keys.
        params.put("elapsedTs", rtt);
        params.put("totalElapsedTs", elapsed);
        Analyze.traceEvent("ep_dns_parse_success", params);
    }

    @Override
    public void dnsParseFailed(String domain, long rtt, long elapsed) {
        final Map<String, Object> params = new HashMap<>();
        params.put("parseService", domain);
        params.put("elapsedTs", rtt);
        params.put("totalElapsedTs", elapsed);
        Analyze.traceEvent("ep_dns_parse_failed", params);
    }

    @Override
    public void receiveResponse(String api, String res) {
        // Unlike startRequest, this puts the api string into the event name whole. rtt is measured
        // from the last startRequest on this instance: a requestTs of 1000 and a responseTs of
        // 1250 give 250.
        final long responseTs = System.currentTimeMillis();
        final Map<String, Object> params = new HashMap<>();
        params.put("content", res);
        params.put("requestTs", requestTs);
        params.put("responseTs", responseTs);
        params.put("rtt", responseTs - requestTs);
        Analyze.traceEvent("ep_" + api + "_response", params);
    }

    @Override
    public void loginSuccess(Activity activity, EPUser user) {
        // Login success goes through Analyze.traceLogin to push and event channels, and to Bugly
        // when that plugin is supported, rather than as a named event.
        Analyze.traceLogin(activity, user);
    }

    @Override
    public void loginFailed(int code, EPResult<EPUser> res) {
        final Map<String, Object> params = new HashMap<>();
        // Both code and message come from res; the separate code argument is not recorded.
        params.put("code", res.getCode());
        params.put("message", res.getMessage());
        Analyze.traceEvent("ep_login_failed", params);
    }

    @Override
    public void logoutSuccess(Activity activity) {
        Analyze.traceLogout(activity);
    }

    @Override
    public void deleteAccountSuccess(Activity activity) {
        Analyze.traceDeleteAccount(activity);
    }

    @Override
    public void initStoreFailed(boolean isBillingStore, int code, String message) {
        Map<String, Object> params = new HashMap<>();
        // The flag picks the key: true records code as "billingCode", false records it as
        // "playServiceCode".
        params.put(isBillingStore ? "billingCode" : "playServiceCode", code);
        params.put("message", message);
        Analyze.traceEvent("ep_init_store_failed", params);
    }

    @Override
    public void enterGame(EPPlayer player) {
        // Enter-game and player-info updates go through Analyze's channel forwarding, which also
        // updates customer service channels.
        Analyze.traceEnterGame(player);
    }

    @Override
    public void updatePlayerInfo(EPPlayer player) {
        Analyze.updatePlayerInfo(player);
    }

    @Override
    public void getProductDetailsFailed(String productType, int code, String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("productType", productType);
        params.put("billingCode", code);
        params.put("message", message);
        Analyze.traceEvent("ep_get_product_details_failed", params);
    }

    @Override
    public void notFindOnStoreConsole(String productId, int code, String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("billingCode", code);
        params.put("message", message);
        Analyze.traceEvent("ep_invoke_pay_failed", params);
    }

    @Override
    public void paymentStart(EPUser user, EPPlayer player, EPPayParams params) {
        Analyze.tracePaymentStart(user, player, params);
    }

    @Override
    public void createOrderFailed(int code, String message) {
        final Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("message", message);
        Analyze.traceEvent("ep_create_order_failed", params);
    }

    @Override
    public void purchaseCancel(int billingCode, String message, EPOrder originOrder) {
        // Double-brace initialisation creates an anonymous HashMap subclass whose initializer
        // fills the map; it captures the parameters and this monitor instance, and originOrder
        // must be non-null.
        final Map<String, Object> params = new HashMap<String, Object>() {{
            put("billingCode", billingCode);
            put("message", message);
            put("productId", originOrder.getProductId());
            put("orderId", originOrder.getOrderId());
            put("payload", originOrder.getPayload());
        }};
        Analyze.traceEvent("ep_pay_cancel", params);
    }

    @Override
    public void purchaseFailed(int billingCode, String message, EPOrder originOrder) {
        final Map<String, Object> params = new HashMap<String, Object>() {{
            put("billingCode", billingCode);
            put("message", message);
            put("productId", originOrder.getProductId());
            put("orderId", originOrder.getOrderId());
            put("payload", originOrder.getPayload());
        }};
        Analyze.traceEvent("ep_pay_failed", params);
    }

    @Override
    public void purchasePending(EPOrder originOrder) {
        // Pending purchases carry no billing code or message, only the order's product id, order
        // id and payload.
        final Map<String, Object> params = new HashMap<String, Object>() {{
            put("productId", originOrder.getProductId());
            put("orderId", originOrder.getOrderId());
            put("payload", originOrder.getPayload());
        }};
        Analyze.traceEvent("ep_pay_pending", params);
    }

    @Override
    public void purchasedFinish(EPOrder originOrder) {
        // The order first goes to every event channel through tracePurchased; a separate
        // "ep_purchased" event then carries only the transaction and order ids.
        Analyze.tracePurchased(originOrder);
        final Map<String, Object> params = new HashMap<String, Object>() {{
            put("transactionId", originOrder.getTransactionId());
            put("orderId", originOrder.getOrderId());
        }};
        Analyze.traceEvent("ep_purchased", params);
    }

    @Override
    public void reportReceiptSuccess(EPOrder order) {
        final Map<String, Object> params = new HashMap<String, Object>() {{
            put("transactionId", order.getTransactionId());
            put("orderId", order.getOrderId());
        }};
        Analyze.traceEvent("ep_report_receipt_success", params);
    }

    @Override
    public void reportReceiptFailed(String message, EPOrder originOrder) {
        final Map<String, Object> params = new HashMap<String, Object>() {{
            put("message", message);
            put("transactionId", originOrder.getTransactionId());
            put("orderId", originOrder.getOrderId());
        }};
        Analyze.traceEvent("ep_report_receipt_failed", params);
    }

    /**
     * No event is sent for repair requests.
     */
    @Override
    public void repairOrderRequest(EPOrder order) {
    }
}
