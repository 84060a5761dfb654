/*
 * Turns SDK results into the JSON strings and objects sent to the Unity side. Each method builds a
 * small org.json or Gson tree from an EPResult or from plain values, copying the result code and
 * message and, when present, the payload. Account and order results are wrapped again as {type,
 * result}, so one receiver can tell events apart by the number passed in. Product and friend lists
 * come back as a JSONObject for the caller to turn into text, and order serialization uses the
 * shared Gson instance from GsonHelper.
 */
package com.dalrolio.sdk.unity.base;

import com.dalrolio.sdk.EPFriend;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvertTools {

    private JSONObject fullBindInfo(SocialUser socialUser, int type) {
        JSONObject result = new JSONObject();

        EPJson.put(result, "openId", socialUser.id);
        EPJson.put(result, "nickname", socialUser.name);
        EPJson.put(result, "avatarUrl", socialUser.avatar);
        EPJson.put(result, "email", socialUser.email);
        EPJson.put(result, "type", type);
        EPJson.put(result, "token", socialUser.accessToken);
        return result;
    }

    /**
     * Builds {"type": type, "result": {"code", "message", "data"}}, where data is the user's own
     * toJson() output. The data key is left out when the result carries no user, so a failed login
     * yields only code and message inside result.
     */
    protected String formatUserInfoResult(int type, EPResult<EPUser> epResult) {
        JSONObject result = new JSONObject();
        EPJson.put(result, "code", epResult.getCode());
        EPJson.put(result, "message", epResult.getMessage());

        if (epResult.getData() != null) {
            EPJson.put(result, "data", epResult.getData().toJson());
        }

        JSONObject ret = new JSONObject();
        EPJson.put(ret, "type", type);
        EPJson.put(ret, "result", result);

        return ret.toString();
    }

    /**
     * Returns {code, message, products}, where products is present only when the list is non-null
     * and non-empty. On a JSONException the error is logged and the keys already put are returned,
     * so the caller may get an object without code or message.
     */
    protected JSONObject formatProducts(EPResult<List<EPProduct>> ret) {
        JSONObject result = new JSONObject();
        try {
            if (ret.getData() != null && !ret.getData().isEmpty()) {
                JSONArray productsArray = new JSONArray();
                for (EPProduct product : ret.getData()) {
                    // Stays 0 for every product type other than "subs" and becomes 2 for a
                    // subscription. It is written after the subscription fields, so both paths end
                    // with the same key.
                    int productType = 0;
                    JSONObject pObject = new JSONObject();
                    pObject.put("productId", product.getProductId());
                    pObject.put("productName", product.getProductName());
                    pObject.put("description", product.getDescription());
                    pObject.put("amount", product.getAmount());
                    pObject.put("currency", product.getCurrency());
                    pObject.put("formattedPrice", product.getFormattedPrice());

                    if ("subs".equals(product.getProductType())) {
                        productType = 2;
                        JSONObject bb = new JSONObject();
                        bb.put("number", product.getBillingPeriod().getNumber());
                        bb.put("unit", product.getBillingPeriod().getUnit());

                        pObject.put("billingPeriod", bb);
                        pObject.put("periodCount", product.getPeriodCount());
                        // Introductory pricing is optional, and when it is absent the product has
                        // no introductory key. For a subscription, billingPeriod and periodCount
                        // are still written before this check.
                        if (product.getIntroductory() != null) {
                            JSONObject intro = new JSONObject();
                            intro.put("amount", product.getIntroductory().getAmount());
                            intro.put("currency", product.getIntroductory().getCurrency());
                            intro.put("formattedPrice", product.getIntroductory().getFormattedPrice());
                            intro.put("periodCount", product.getIntroductory().getPeriodCount());

                            JSONObject ib = new JSONObject();
                            ib.put("number", product.getIntroductory().getBillingPeriod().getNumber());
                            ib.put("unit", product.getIntroductory().getBillingPeriod().getUnit());
                            intro.put("billingPeriod", ib);

                            pObject.put("introductory", intro);
                        }
                    }
                    pObject.put("productType", productType);
                    productsArray.put(pObject);
                }
                result.put("products", productsArray);

            }
            result.put("code", ret.getCode());
            result.put("message", ret.getMessage());
        } catch (JSONException e) {
            Logger.e("cause: " + e.getCause() + ", message: " + e.getMessage());
        }
        return result;
    }

    /**
     * Uses the GsonHelper instance rather than org.json, so the order's fields are reflected into
     * a tree and its String fields go through the adapter registered there. The output shape is
     * {"type": type, "result": {"code", "message", "order"}}.
     */
    protected String formatOrder(int type, EPResult<EPOrder> epResult) {
        Gson gson = GsonHelper.gson();
        JsonObject order = new JsonObject();
        order.addProperty("code", epResult.getCode());
        order.addProperty("message", epResult.getMessage());
        order.add("order", gson.toJsonTree(epResult.getData()));

        JsonObject ret = new JsonObject();
        ret.addProperty("type", type);
        ret.add("result", order);

        return gson.toJson(ret);
    }

    /**
     * Has the same shape and failure handling as formatProducts: friends is omitted for a null or
     * empty list, and each entry is the friend's own toJson() form.
     */
    protected JSONObject formatFriends(EPResult<List<EPFriend>> ret) {
        JSONObject result = new JSONObject();
        try {
            if (ret.getData() != null && !ret.getData().isEmpty()) {
                JSONArray friendsArray = new JSONArray();
                for (EPFriend friend : ret.getData()) {
                    friendsArray.put(friend.toJson());
                }
                result.put("friends", friendsArray);

            }
            result.put("code", ret.getCode());
            result.put("message", ret.getMessage());
        } catch (JSONException e) {
            Logger.e("cause: " + e.getCause() + ", message: " + e.getMessage());
        }
        return result;
    }

    protected String formatPushToken(int platform, String pushToken) {
        JSONObject result = new JSONObject();
        EPJson.put(result, "platform", platform);
        EPJson.put(result, "pushToken", pushToken);

        return result.toString();
    }

    /**
     * Used by the callbacks that report only a code and message, such as init, exit, share and web
     * view close.
     */
    protected String formatMessage(int errorCode, String message) {
        JSONObject jsonObject = new JSONObject();

        EPJson.put(jsonObject, "code", errorCode);
        EPJson.put(jsonObject, "message", message);

        return jsonObject.toString();
    }

}
