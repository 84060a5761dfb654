/*
 * Shared request building and response handling for the payment API. buildRequest serializes the
 * attributes to JSON once, signs that text together with a timestamp, and posts it with 60-second
 * timeouts and debug logging. Each handle method returns an HttpClient.Callback that reads "code",
 * "message" and "data" from the JSON body and passes an EPResult to the caller's callback when one
 * is given. On a transport failure, the callback gets local code 10000 with the exception message,
 * or a fixed text when that message is empty.
 */
package com.dalrolio.sdk.payment.common;

import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.http.Request;
import com.dalrolio.sdk.http.RequestBody;
import com.dalrolio.sdk.http.Response;
import com.dalrolio.sdk.http.impl.HttpClient;
import com.dalrolio.sdk.payment.EPLimit;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProductDetails;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: Payment request and response helper.
 */
public class EPPaymentAssistant {

    /**
     * Set by the subclass constructor; only the create-order failure handler uses it.
     */
    protected IPayMonitor mMonitor;

    /**
     * Network request builder.
     */
    Request buildRequest(String url, int retryType, Map<String, Object> attrs) {
        // The same timestamp is both signed and sent as a header, so the receiver can rebuild the
        // signed text.
        long timestamp = System.currentTimeMillis();
        // The JSON text is built once and used for both the body and the signature, so the signed
        // bytes match the posted bytes. For example, with data {"a":1} and timestamp 1000, the
        // signed input is {"a":1}1000.
        String data = new JSONObject(attrs).toString();
        String sign = EPEncrypt.signs(3, data + timestamp);
        // Both timeouts are 60000 ms, that is 60 seconds.
        return new Request.Builder().url(url)
                .post(RequestBody.createJsonBody(data))
                .connectTimeout(60000)
                .readTimeout(60000)
                .retry(retryType)
                .addHeader("timestamp", String.valueOf(timestamp))
                .addHeader("sign", sign)
                .setRequestInterceptor(info -> {
                    // Logs the outgoing URL, headers and body at debug level.
                    Logger.d("url=" + info.request.url() + ", headers=" + info.request.headers());
                    Logger.d("body=" + info.request.body());
                    return false;
                })
                .setResponseInterceptor(response -> {
                    // Only logs the status and body text; it returns the response unchanged.
                    Logger.d("httpCode=" + response.httpCode() + ", httpMessage=" + response.httpMessage()
                            + ", responseBody=" + response.bodyString());
                    return response;
                })
                .build();
    }

    /**
     * GetProductDetails callback.
     */
    HttpClient.Callback handleGetProductDetailsCallback(EPCallback<List<EPProductDetails>> callback) {
        return new HttpClient.Callback() {
            @Override
            public void onResponse(Response response) {
                JSONObject json = response.bodyJson();
                int code = EPJson.optInt(json, "code");
                String msg = EPJson.optString(json, "message");
                JSONArray data = EPJson.optJSONArray(json, "data");
                if (callback != null) {
                    // The result always carries a list, even when code is non-zero, because
                    // parseProductDetails returns an empty list when data is missing.
                    callback.onComplete(new EPResult<>(code, msg, parseProductDetails(data)));
                }
            }

            @Override
            public void onFailure(Throwable tr) {
                Logger.e("PaymentApi Failure !", tr);
                // Falls back to a fixed message when the exception has a null or empty message.
                String msg = (TextUtils.isEmpty(tr.getMessage())) ? "Network request exception !" : tr.getMessage();
                if (callback != null) {
                    // 10000 is the local code for network failure, and all three handlers use it.
                    callback.onComplete(new EPResult<>(10000, msg));
                }
            }

        };
    }

    /**
     * Parse product list to EPProductDetails.class.
     */
    private List<EPProductDetails> parseProductDetails(JSONArray data) {
        // Never returns null: missing data gives an empty list.
        List<EPProductDetails> products = new ArrayList<>();
        if (data == null) {
            Logger.e("Acquire product details from payment console is null !");
            return products;
        }
        int size = data.length();
        for (int i = 0; i < size; i++) {
            // optJSONObject gives null for entries that are not objects; those entries are logged
            // and skipped. An array of three whose second entry is a string yields two products.
            JSONObject product = data.optJSONObject(i);
            if (product != null) {
                EPProductDetails details = new EPProductDetails();
                // org.json optString returns an empty string for a missing key, so absent fields
                // become "" rather than null.
                details.setProductId(product.optString("productId"));
                details.setProductName(product.optString("productName"));
                details.setProductType(product.optString("productType"));
                details.setBaseAmount(product.optString("baseAmount"));// 折扣前金额
                details.setBaseCurrency(product.optString("baseCurrency"));// 折扣前金额对应的货币
                details.setAmount(product.optString("amount"));// 折扣后金额
                details.setCurrency(product.optString("currency"));
                details.setFormattedPrice(product.optString("formattedPrice"));
                products.add(details);
            } else {
                Logger.e("Acquire product details from payment console is empty !");
            }
        }
        return products;
    }

    /**
     * CreateOrder callback.
     */
    HttpClient.Callback handleCreateOrderRequestCallback(EPOrder order, EPCallback<Object> callback) {
        return new HttpClient.Callback() {
            @Override
            public void onResponse(Response response) {
                JSONObject json = response.bodyJson();
                int code = EPJson.optInt(json, "code");
                String msg = EPJson.optString(json, "message");
                // Code 0 means the order was created; the server's orderId and pre-discount amount
                // and currency are copied into the order built by createOrder.
                if (code == 0) {
                    JSONObject data = EPJson.optJSONObject(json, "data");
                    order.setOrderId(data.optString("orderId"));
                    order.setBaseAmount(data.optString("baseAmount"));// 折扣前金额
                    order.setBaseCurrency(data.optString("baseCurrency"));// 折扣前金额对应的货币
                    if (callback != null) {
                        callback.onComplete(new EPResult<>(code, msg, order));
                    }
                } else if (code == 12011) {
                    // payment limit reached
                    EPLimit limit = parsePayLimit(EPJson.optJSONObject(json, "data"));
                    // Code 12011 means a payment limit was reached, and the result carries an
                    // EPLimit parsed from data instead of the order.
                    if (callback != null) {
                        callback.onComplete(new EPResult<>(code, msg, limit));
                    }
                } else {
                    if (callback != null) {
                        // Any other code is passed on with its message and no data.
                        callback.onComplete(new EPResult<>(code, msg));
                    }
                }
            }

            @Override
            public void onFailure(Throwable tr) {
                Logger.e("PaymentApi Failure !", tr);
                // The monitor gets code 10000 and the full stack trace before the caller's
                // callback runs.
                mMonitor.createOrderFailed(10000, Log.getStackTraceString(tr));
                String msg = (TextUtils.isEmpty(tr.getMessage())) ? "Network request exception !" : tr.getMessage();
                if (callback != null) {
                    callback.onComplete(new EPResult<>(10000, msg));
                }
            }

        };
    }

    /**
     * Reads the integer "stage" and "type" fields of the limit data.
     */
    private EPLimit parsePayLimit(JSONObject data) {
        int stage = EPJson.optInt(data, "stage");
        int type = EPJson.optInt(data, "type");
        return new EPLimit(stage, type);
    }

    /**
     * Verify callback.
     */
    HttpClient.Callback handleVerifyCallback(EPOrder order, EPCallback<EPOrder> callback) {
        return new HttpClient.Callback() {
            @Override
            public void onResponse(Response response) {
                JSONObject json = response.bodyJson();
                int code = EPJson.optInt(json, "code");
                String msg = EPJson.optString(json, "message");
                JSONObject data = EPJson.optJSONObject(json, "data");
                // The sandbox flag changes only when data is present; otherwise the order keeps
                // its current value.
                if (data != null) {
                    order.setSandbox(data.optBoolean("sandbox"));
                }
                if (callback != null) {
                    // The order is returned for every code, so the caller must check the code to
                    // know whether verification passed.
                    callback.onComplete(new EPResult<>(code, msg, order));
                }
            }

            @Override
            public void onFailure(Throwable tr) {
                Logger.e("PaymentApi Failure !", tr);
                // Uses the same failure mapping as the other handlers; the order is not returned
                // on failure.
                String msg = (TextUtils.isEmpty(tr.getMessage())) ? "Network request exception !" : tr.getMessage();
                if (callback != null) {
                    callback.onComplete(new EPResult<>(10000, msg));
                }
            }
        };
    }

}
