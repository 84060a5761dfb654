/*
 * Exposes SDK features to a Unity game as public methods that take primitives and JSON strings.
 * Each method builds SDK objects from its arguments and forwards the call to the EPPlatform
 * singleton. The activity captured at construction is passed to each platform call that needs one.
 * Results mostly come back asynchronously through listener fields inherited from UnityMessage,
 * either passed as arguments or registered by the set...Listener methods. JSON input is parsed
 * with GsonHelper, a plain Gson instance, org.json or Convert, depending on the method.
 */
package com.dalrolio.sdk.unity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPGameInfo;
import com.dalrolio.sdk.EPPlatform;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.notification.EPNotificationEntry;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.service.AttachParams;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.unity.base.GsonHelper;
import com.dalrolio.sdk.unity.base.UnityMessage;
import com.dalrolio.sdk.utils.Convert;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.ImageUtils;
import com.dalrolio.sdk.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityBridge extends UnityMessage {
    private static final String TAG = "UnityBridge";

    private static final int NOTIFICATION = 0;

    /**
     * Captured once in the constructor from UnityPlayer.currentActivity. An existing bridge does
     * not pick up a later change of the current activity.
     */
    private final Activity mActivity;

    public UnityBridge() {
        super();
        this.mActivity = UnityPlayer.currentActivity;
    }

    /**
     * Set the name of the listener game object
     *
     * @param gameObjectName gameObjectName
     */
    public void setGameObjectName(String gameObjectName) {
        Log.d(TAG, "Call setGameObjectName. gameObjectName=" + gameObjectName);
        // This is a static field on UnityMessage, so the name is shared by every bridge instance
        // and replaces any earlier one.
        UnityMessage.gameObjectName = gameObjectName;
    }

    /*-----------------------------------------action Method---------------------------------------*/

    /**
     * action: Initialize the SDK
     *
     **/
    public void initNativeSDK() {
        Log.d(TAG, "Call initNativeSDK.");
        // mSDKListener comes from the superclass. The same instance is also registered by
        // setNotificationListener, setPushTokenListener and setDeepLinkListener.
        EPPlatform.getInstance().SDKInit(mActivity, mSDKListener);
    }


    /*---------------------------------------------SDK GDPR-------------------------------------------*/

    /**
     * action: Open privacy policy
     *
     **/
    public void openPrivacy() {
        Log.d(TAG, "Call openPrivacy.");
        // The privacy screen's result is fed straight back into setConsentData, so consent chosen
        // there is stored without a round trip through the game.
        EPPlatform.getInstance().openPrivacy(mActivity, result -> EPPlatform.getInstance().setConsentData(mActivity, result.getData()));
    }

    /**
     * action:  Set whether you have agree or revoke the privacy policy
     *
     * @param consentDataStr consentDataStr json object
     **/
    public void setConsentData(String consentDataStr) {
        Log.d(TAG, "Call setConsentData. consentDataStr=" + consentDataStr);

        ConsentData consentData = null;
        // A null or empty string leaves consentData null, and that null is passed on as it is.
        if (!TextUtils.isEmpty(consentDataStr)) {
            consentData = GsonHelper.gson().fromJson(consentDataStr, ConsentData.class);
        }
        EPPlatform.getInstance().setConsentData(mActivity, consentData);
    }


    /*---------------------------------------------Account method---------------------------------------------------*/


    /**
     * action:  Login
     *
     * @param socialType socialType
     **/
    public void login(int socialType) {

        Log.d(TAG, "Call login. type=" + socialType);
        EPPlatform.getInstance().login(mActivity, socialType);
    }

    /**
     * action: Logout the current account
     *
     **/
    public void logout() {
        Log.d(TAG, "Call logout.");
        EPPlatform.getInstance().logout(mActivity);
    }

    public int social2BindType(int socialType) {
        // A pure pass-through, so Unity can convert a social type to a bind type without calling
        // EPType itself.
        return EPType.social2BindType(socialType);
    }


    /*--------------------------------------------Account Manager----------------------------------------------------*/

    /**
     * Exit game
     *
     **/
    public void exit() {

        Log.d(TAG, "Call exit.");
        EPPlatform.getInstance().exit(mActivity);
    }

    /**
     * reset account
     *
     **/
    public void resetAccount() {

        Log.d(TAG, "Call resetAccount.");
        EPPlatform.getInstance().resetAccount(mActivity);
    }

    /**
     * action:  Switch account
     *
     * @param socialType account socialType
     * @param silent     Whether silent switching
     **/
    public void switchAccount(int socialType, boolean silent) {
        Log.d(TAG, "Call switchAccount. type=" + socialType + ", silent=" + silent);
        EPPlatform.getInstance().switchAccount(mActivity, socialType, silent);
    }

    /**
     * action:  Bind account
     *
     **/
    public void bindAccount(int socialType, boolean silent) {

        Log.d(TAG, "Call bindAccount. type=" + socialType + ", silent=" + silent);

        EPPlatform.getInstance().bindAccount(mActivity, socialType, silent);
    }

    /**
     * action:  Update bind account
     *
     **/
    public void updateBind(int socialType) {
        Log.d(TAG, "Call updateBind. type=" + socialType);
        EPPlatform.getInstance().updateBind(mActivity, socialType);
    }

    /**
     * action:  Unbind account
     *
     * @param socialType account socialType
     **/
    public void unbindAccount(int socialType) {
        Log.d(TAG, "Call unbindAccount. type=" + socialType);
        EPPlatform.getInstance().unbindAccount(mActivity, socialType);
    }

    /**
     * action:  Delete the account
     *
     **/
    public void deleteAccount() {
        Log.d(TAG, "Call deleteAccount.");
        EPPlatform.getInstance().deleteAccount(mActivity);
    }

    /**
     * action:  Recover the account
     *
     **/
    public void recoverAccount() {
        Log.d(TAG, "Call recoverAccount.");
        EPPlatform.getInstance().recoverAccount(mActivity);
    }

    /*-------------------------------------------Analytics method---------------------------------------------------*/

    /**
     * action:  Enter the game
     *
     * @param playerJson player object
     **/
    public void enterGame(String playerJson) {
        Log.d(TAG, "Call enterGame. player=" + playerJson);
        EPPlayer epPlayer = new EPPlayer();

        // A null or empty string keeps the default-constructed player, so the platform receives an
        // object rather than null.
        if (!TextUtils.isEmpty(playerJson)) {

            epPlayer = GsonHelper.gson().fromJson(playerJson, EPPlayer.class);
        }

        EPPlatform.getInstance().enterGame(epPlayer);
    }

    /**
     * action:  Update player information
     *
     * @param playerJson player object
     **/
    public void updatePlayerInfo(String playerJson) {

        Log.d(TAG, "Call updatePlayerInfo. player=" + playerJson);
        EPPlayer epPlayer = new EPPlayer();

        // Same empty-string fallback as in enterGame.
        if (!TextUtils.isEmpty(playerJson)) {
            epPlayer = GsonHelper.gson().fromJson(playerJson, EPPlayer.class);
        }
        EPPlatform.getInstance().updatePlayerInfo(epPlayer);
    }

    /* -------------------------------------------Payment API---------------------------------------------------- */

    /**
     * action:  Localize products
     *
     * @param consumableProducts JSON array of consumable product ids
     * @param autoRenewProducts  JSON array of auto-renewable product ids
     **/
    public void localizedProducts(String consumableProducts, String autoRenewProducts) {

        Log.d(TAG, "localizedProducts consumableIds=" + consumableProducts + "\nautoRenewableIds=" + autoRenewProducts);

        // The anonymous TypeToken subclass keeps the generic List<String> type, which a class
        // literal cannot express, so Gson builds a list of strings.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> consumableIds = null, autoRenewableIds = null;

        // A length above 2 skips null, "" and "[]". For example, "[]" leaves the list null, while
        // "[\"a\"]" is parsed to one id.
        if (consumableProducts != null && consumableProducts.length() > 2) {
            consumableIds = GsonHelper.gson().fromJson(consumableProducts, type);
        }

        if (autoRenewProducts != null && autoRenewProducts.length() > 2) {
            autoRenewableIds = GsonHelper.gson().fromJson(autoRenewProducts, type);
        }
        // Either list may be null here when its argument was empty or too short.
        EPPlatform.getInstance().localizedProducts(consumableIds, autoRenewableIds);
    }

    /**
     * action:  pay
     *
     * @param paramsJson Payment information
     **/
    public void pay(String paramsJson) {

        Log.d(TAG, "pay=" + paramsJson);
        EPPayParams payParams = new EPPayParams();
        try {
            JSONObject jsonObject = new JSONObject(paramsJson);
            payParams.setProductId(jsonObject.optString("productId"));
            // Only type 2 maps to "subs". Any other value, including a missing key read as 0,
            // becomes "inapp".
            payParams.setProductType((jsonObject.optInt("type") == 2) ? "subs" : "inapp");
            payParams.setProductName(jsonObject.optString("productName"));
            payParams.setDescription(jsonObject.optString("description"));
            // optString returns "" for a missing key, so both a missing amount and "0" end up as
            // an empty amount.
            payParams.setAmount(jsonObject.optString("amount").equals("0") ? "" : jsonObject.optString("amount"));
            payParams.setQuantity(jsonObject.optInt("quantity"));
            payParams.setCurrency(jsonObject.optString("currency"));
            payParams.setPayload(jsonObject.optString("payload"));
            payParams.setNotifyUrl(jsonObject.optString("notifyUrl"));

        } catch (JSONException e) {
            // After a parse failure the error is only logged, and pay still runs with whatever
            // fields were set before the failure.
            Logger.d("Cause: " + e.getCause() + ", message: " + e.getMessage());
        }
        EPPlatform.getInstance().pay(mActivity, payParams);
    }


    /* -------------------------------------------Call SDKInfo---------------------------------------------------- */

    /**
     * @return Get current version of the SDK
     **/
    public String getSDKVersion() {

        return EPPlatform.getInstance().getSDKVersion();
    }


    /*----------------------------------------------Zendesk Support-------------------------------------------------*/

    /**
     * action:  Show FAQ
     *
     * @param paramsJson params
     **/
    public void showFAQ(String paramsJson) {
        Log.d(TAG, "Call showFAQ method. params=" + paramsJson);

        // Parsed with a fresh plain Gson instance instead of GsonHelper.gson().
        AttachParams attachParams = new Gson().fromJson(paramsJson, AttachParams.class);
        EPPlatform.getInstance().showFAQ(attachParams);
    }

    public void setUnreadMessageCountListener() {
        // Registers the inherited listener; unread counts arrive through it, not as a return
        // value.
        EPPlatform.getInstance().setUnreadMessageCountListener(mUnreadMessageCountListener);
    }


    /*----------------------------------------------------WebView-------------------------------------------------*/

    /**
     * action:  show WebView
     *
     * @param url             The page you want to show
     * @param hiddenToolbar   Whether hidden tool bar
     * @param backgroundColor hex background color. for example #002222FF
     **/
    public void showWebView(String url, boolean hiddenToolbar, String backgroundColor) {
        Log.d(TAG, "Call showWebView method. url=" + url + "， hiddenToolbar=" + hiddenToolbar + ", backgroundColor=" + backgroundColor);

        // Page events are reported through the inherited mWebViewListener.
        EPPlatform.getInstance().showWebView(mActivity, url, hiddenToolbar, backgroundColor, mWebViewListener);
    }


    /*-----------------------------------------------StoreReview commit------------------------------------------------*/
    public void storeReview() {
        Log.d(TAG, "Call storeReview method.");
        EPPlatform.getInstance().storeReview(mActivity);
    }


    /*-----------------------------------------------StoreDetails------------------------------------------------*/
    public void storeDetails() {
        Log.d(TAG, "Call storeDetails method.");
        EPPlatform.getInstance().storeDetails(mActivity);
    }


    /*-----------------------------------------------Push message------------------------------------------------*/


    /**
     * action:  Set game information
     *
     * @param gameInfoJson gameInfoJson
     */
    public void setGameInfo(String gameInfoJson) {
        Log.d(TAG, "Call setGameInfo method. gameInfo=" + gameInfoJson);

        // Also parsed with a plain Gson instance rather than GsonHelper.
        EPGameInfo gameInfo = new Gson().fromJson(gameInfoJson, EPGameInfo.class);
        EPPlatform.getInstance().setGameInfo(gameInfo);
    }

    /*-----------------------------------------------Event tracking------------------------------------------------*/

    /**
     * Record events
     *
     * @param eventTimestamp timestamp
     * @param eventName      event name
     * @param paramsJson     event properties
     */
    public void traceEvent(int eventTimestamp, String eventName, String paramsJson) {
        // The JSON properties are turned into a map by Convert.json2Map before they are forwarded.
        EPPlatform.getInstance().traceEvent(eventTimestamp, eventName, Convert.json2Map(paramsJson));
    }

    /**
     * @param eventTimestamp timestamp
     * @return base attributes as a JSON string
     **/
    public String getBaseAttributes(int eventTimestamp) {
        // Wraps the platform's attribute map in a JSONObject so Unity receives a JSON string.
        return new JSONObject(EPPlatform.getInstance().getBaseAttributes(eventTimestamp)).toString();
    }

    /**
     * Set user properties
     *
     * @param propertiesJson user properties
     */
    public void setUserProperties(String propertiesJson) {
        EPPlatform.getInstance().setUserProperties(Convert.json2Map(propertiesJson));
    }

    /**
     * Set the session timeout interval (ms)
     *
     * @param durationMillis duration
     */
    public void setSessionTimeoutDuration(long durationMillis) {
        EPPlatform.getInstance().setSessionTimeoutDuration(durationMillis);
    }


    /*-----------------------------------------------LocalNotification------------------------------------------------*/

    /**
     * action:  sendLocalNotification
     *
     * @param jsonString EPNotificationEntry jsonString
     */
    public void sendLocalNotification(String jsonString) {
        Log.d(TAG, "Call sendLocalNotification. jsonString=" + jsonString);
        // The JSON fields map straight onto EPNotificationEntry through Gson.
        EPNotificationEntry notificationConfig = new Gson().fromJson(jsonString, EPNotificationEntry.class);
        EPPlatform.getInstance().sendLocalNotification(mActivity, notificationConfig);
    }

    /**
     * action:  clearNotifications
     *
     * @param notificationIds NotificationId
     */
    public void clearNotifications(int[] notificationIds) {
        // The id array is handed over as given.
        EPPlatform.getInstance().clearNotifications(mActivity, notificationIds);
    }

    /**
     * action:  clearAllNotifications
     */
    public void clearAllNotifications() {
        EPPlatform.getInstance().clearAllNotifications(mActivity);
    }

    /**
     * action:  cancelPendingNotifications
     *
     * @param notificationIds notificationId
     */
    public void cancelPendingNotifications(int[] notificationIds) {
        EPPlatform.getInstance().cancelPendingNotifications(mActivity, notificationIds);
    }

    /**
     * action:  cancelAllPendingNotifications
     */
    public void cancelAllPendingNotifications() {
        EPPlatform.getInstance().cancelAllPendingNotifications(mActivity);
    }

    /**
     * action: setNotificationListener
     */
    public void setNotificationListener() {
        // Uses the same superclass listener that initNativeSDK passes to SDKInit.
        EPPlatform.getInstance().setNotificationListener(mSDKListener);
    }


    /*-----------------------------------------------Share------------------------------------------------*/

    public void setPushTokenListener() {
        EPPlatform.getInstance().setPushTokenListener(mSDKListener);
    }

    public int[] getAllShareChannel() {

        // These channel ids are the values share expects as its first argument.
        return EPPlatform.getInstance().getAllShareChannel(mActivity);
    }

    /**
     * Share content
     * Supported content types are "link" and "photo".
     *
     * @param shareChannel Sharing channel, which can be obtained by getAllShareChannel
     * @param content      shared content
     */
    public void share(int shareChannel, String content) {

        Log.d(TAG, "Call share method. shareChannel=" + shareChannel + ", content=" + content);


        try {
            JSONObject jsonObject = new JSONObject(content);

            // optString returns "" when "type" is absent, which lands in the default branch.
            String contentType = jsonObject.optString("type");
            switch (contentType) {
                case "link":
                    // A missing linkUrl or quote becomes an empty string.
                    EPShareLink shareLink = new EPShareLink(jsonObject.optString("linkUrl"), jsonObject.optString("quote"));
                    EPPlatform.getInstance().shareLink(mActivity, shareChannel, shareLink, mShareCallback);
                    break;
                case "photo":
                    sharePhoto(shareChannel, jsonObject);
                    break;
                default:
                    // An unsupported type is only logged, and no share callback is invoked.
                    Logger.e("Not support this type share !");
                    break;
            }
        } catch (JSONException e) {
            // Malformed content is only logged, and nothing is shared.
            Logger.d("Cause: " + e.getCause() + ", message: " + e.getMessage());
        }

    }

    private void sharePhoto(int shareChannel, JSONObject jsonObject) {
        // Read through EPJson rather than JSONObject.optString. The image URI is set only when
        // this value is non-empty.
        String imagePath = EPJson.optString(jsonObject, "imagePath");
        // Caption and imageUrl are always set, as "" when absent.
        EPSharePhoto.Builder builder = new EPSharePhoto.Builder().setCaption(jsonObject.optString("caption"))
                .setUrl(jsonObject.optString("imageUrl"));
        if (!TextUtils.isEmpty(imagePath)) {
            builder.setImageUri(ImageUtils.getImageUri(mActivity, imagePath));
        }
        // Both link and photo shares report through the inherited mShareCallback.
        EPPlatform.getInstance().sharePhoto(mActivity, shareChannel, builder.build(), mShareCallback);

    }

    /*-----------------------------------------------Community------------------------------------------------*/

    public int[] getAllCommunityType() {
        return EPPlatform.getInstance().getAllCommunityType(mActivity);
    }


    public void showCommunity(int communityType) {
        String param;
        // Each of the four known types reads one EPConfig field. Any other value logs an error but
        // still calls showCommunity with an empty string.
        switch (communityType) {
            case 20:
                param = EPConfig.facebookPageId;
                if (TextUtils.isEmpty(param)) {
                    // When the page id is empty, the page path is used instead.
                    param = EPConfig.facebookPagePath;
                }
                break;

            case 26:
                param = EPConfig.twitterFansPagePath;
                break;

            case 221:
                param = EPConfig.youtubePageChannelId;
                break;

            case 220:
                param = EPConfig.insPagePath;
                break;

            default:
                Logger.e("Unexpected value: " + communityType);
                param = "";
                break;
        }
        EPPlatform.getInstance().showCommunity(mActivity, communityType, param);
    }


    /*-----------------------------------------------DeepLink------------------------------------------------*/

    public void setDeepLinkListener() {
        EPPlatform.getInstance().setDeeplinkListener(mSDKListener);
    }


    /*----------------------------------------------Account User  Information Management-------------------------------*/

    public void setAvatarSize(int width, int height) {
        Log.d(TAG, "Call setAvatarSize. width=" + width + ", height=" + height);
        EPPlatform.getInstance().setAvatarSize(width, height);
    }

    /*----------------------------------------------friends-------------------------------*/

    public void friends(int socialType) {
        Log.d(TAG, "Call friends. socialType=" + socialType);
        // Friend results are delivered through the inherited mFriendListener.
        EPPlatform.getInstance().friends(mActivity, socialType, mFriendListener);
    }


    /*--------------------------------------------------------------------Configuration instructions----------------------------------------------------------*/


    /*-----------------------------------------Get the configuration information set in the AppInfo class-----------------------------------*/


    /**
     * Get config attrs
     *
     * @return config
     */
    public String getConfigAttrs() {
        return EPPlatform.getInstance().getConfigAttrs();
    }


    /*-----------------------------------------------Get current packageInfo------------------------------------------------*/


    /**
     * Package information
     *
     * @return packageInfo
     */
    public String getPackageInfo() {
        // The package info is serialized with its own toJson and returned as a string.
        return EPPlatform.getInstance().getPackageInfo().toJson().toString();
    }


    /*-----------------------------------------------Get current AppVersionName------------------------------------------------*/


    /**
     * @return the current application versionName
     */
    public String getAppVersionName() {
        return EPPlatform.getInstance().getAppVersionName(mActivity);
    }


    /*-----------------------------------------------Get current AppVersionCode------------------------------------------------*/


    /**
     * @return Get the current application versionCode
     */
    public String getAppVersionCode() {
        // The numeric version code is converted to a String for the bridge.
        return String.valueOf((EPPlatform.getInstance().getAppVersionCode(mActivity)));
    }


    /*-----------------------------------------------Crashlytics------------------------------------------------*/

    public void setCrashlyticsCustomKeys(String keysJson) {
        Logger.d("Execute setCrashlyticsCustomKeys method. jsonString=" + keysJson);

        // The keys arrive as a JSON object and are converted to a map before forwarding.
        EPPlatform.getInstance().setCrashCustomKeys(Convert.json2Map(keysJson));
    }

    public void recordException(String exceptionName, String tag, String message) {
        EPPlatform.getInstance().recordException(exceptionName, tag, message);
    }


    /*--------------------------------------------------Headphone plug in and pull out-------------------------------------*/

    /**
     * Set Headphone plug in and pull out callback
     */
    public void setHeadsetConnectListener() {
        Logger.d("Execute setHeadsetConnectListener method.");
        // Connect and disconnect events go to the inherited mHeadsetConnectListener.
        EPPlatform.getInstance().setHeadsetConnectListener(mHeadsetConnectListener);
    }

    /*------------------------------------------------------picture in picture------------------------------------------------*/

    public void setScreenChangedListener() {
        Logger.d("Execute setScreenChangedListener method.");
        // Screen changes are reported through the inherited mScreenChangeListener.
        EPPlatform.getInstance().setScreenChangeListener(mScreenChangeListener);
    }


    /*--------------------------------------------------Data Privacy------------------------------------------------*/

    /**
     * Request the system to allow permission
     *
     * @param permission permission type
     */
    public void requestPermission(int permission) {
        Logger.d("Execute requestPermission method. permissionType=" + permission);

        // The grant result is delivered later to mPermissionResultListener, not returned.
        EPPlatform.getInstance().requestPermission(mActivity, permission, mPermissionResultListener);
    }


    /**
     * hasPermission check permission
     *
     * @param permission permission type
     */
    public void hasPermission(int permission) {
        Logger.d("Execute hasPermission method. permissionType=" + permission);

        // Returns nothing; the outcome of the check is reported through the inherited
        // mPermissionGrantedListener.
        EPPlatform.getInstance().hasPermission(mActivity, permission, mPermissionGrantedListener);
    }

}
