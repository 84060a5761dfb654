/*
 * Forwards SDK events to Unity by calling UnitySendMessage on the game object named in
 * gameObjectName, picking the receiving method by event kind and passing a string payload. When a
 * listener field fires, it formats its data with the inherited ConvertTools helpers, logs some of
 * the payloads, and then sends. Several events share one receiver: all account events go to
 * AccountCallback and all order events to PaymentCallback, told apart by the type number inside
 * the JSON. Booleans travel as "1" or "0" and counts as decimal text.
 */
package com.dalrolio.sdk.unity.base;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPSDKListener;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.extend.HeadsetWrapper;
import com.dalrolio.sdk.extend.PermissionWrapper;
import com.dalrolio.sdk.extend.ScreenChangeWrapper;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.service.UnreadMessageListener;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.webview.OnWebViewCloseListener;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONObject;

public class UnityMessage extends ConvertTools {

    /**
     * Static and shared by all instances, so every message targets the same Unity object. It has
     * to name a GameObject in the loaded scene with methods matching the constants below, or
     * UnitySendMessage has nothing to deliver to.
     */
    protected static String gameObjectName = "EPSDKCallback";
    /**
     * Each constant is the name of a method on the receiving Unity object. Renaming one here
     * without the same change on the Unity side stops that event from reaching its handler.
     */
    private static final String INIT_CALLBACK = "InitCallback";
    private static final String PUSH_TOKEN_CALLBACK = "PushTokenCallback";
    private static final String NOTIFICATION_CALLBACK = "ReceiveNotificationCallback";
    private static final String DEEP_LINK_CALLBACK = "DeepLinkCallback";
    private static final String ACCOUNT_CALLBACK = "AccountCallback";
    private static final String EXIT_CALLBACK = "ExitCallback";


    private static final String PRODUCTS_CALLBACK = "ProductsCallback";
    private static final String PAYMENT_CALLBACK = "PaymentCallback";


    private static final String WEB_VIEW_CALLBACK = "WebViewCallback";
    private static final String UNREAD_MESSAGE_CALLBACK = "UnreadMessageCallback";
    private static final String SHARE_CALLBACK = "ShareCallback";
    private static final String FRIENDS_CALLBACK = "FriendsCallback";

    private static final String HEADSET_CALLBACK = "HeadsetCallback";
    private static final String SCREEN_CHANGED_CALLBACK = "ScreenChangedCallback";
    private static final String GRANTED_PERMISSION_CALLBACK = "AuthorizedCallback";
    private static final String REQUEST_PERMISSION_CALLBACK = "RequestAuthorizationCallback";

    /**
     * Every outgoing message goes through here, and the data string is the whole payload the Unity
     * method receives.
     */
    private static void sendMessageToUnity(String method, String data) {
        UnityPlayer.UnitySendMessage(gameObjectName, method, data);
    }

    // Account callback types
    private static final int TYPE_LOGIN = 0;
    /**
     * These values become the "type" field of the AccountCallback JSON. They are the only field
     * that tells login, reset, bind and the other account events apart there, so each has to stay
     * distinct and unchanged.
     */
    private static final int TYPE_RESET = 1;
    private static final int TYPE_SWITCH_ACCOUNT = 2;
    private static final int TYPE_BIND = 3;
    private static final int TYPE_LOGOUT = 4;
    private static final int TYPE_UNBIND = 5;
    private static final int TYPE_DELETE_ACCOUNT = 6;
    private static final int TYPE_RECOVER_ACCOUNT = 7;

    // Purchased Type
    private static final int TYPE_PURCHASED = 0;
    /**
     * These play the same role for PaymentCallback: 0 for a completed purchase, 1 for a repaired
     * order and 2 for a pay result.
     */
    private static final int TYPE_REPAIRED = 1;
    private static final int TYPE_PAYMENT = 2;

    private static final String TAG = "UnityMessage";

    /**
     * Each account callback formats the result with its own type code, logs the JSON under TAG and
     * sends it to AccountCallback. Init and exit send only a code and a message.
     */
    protected EPSDKListener mSDKListener = new EPSDKListener() {

        @Override
        public void onSDKInitFinish(int code, String message) {
            sendMessageToUnity(INIT_CALLBACK, formatMessage(code, message));
        }

        @Override
        public void onPushToken(int platform, String token) {
            sendMessageToUnity(PUSH_TOKEN_CALLBACK, formatPushToken(platform, token));
        }

        @Override
        public void onReceivedNotification(String data) {
            // Notification and deep link payloads are forwarded unchanged, with no JSON wrapping.
            sendMessageToUnity(NOTIFICATION_CALLBACK, data);
        }

        @Override
        public void onDeepLinkData(String deepLinkData) {
            sendMessageToUnity(DEEP_LINK_CALLBACK, deepLinkData);
        }

        @Override
        public void onLoginFinish(EPResult<EPUser> epResult) {
            String msg = formatUserInfoResult(TYPE_LOGIN, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onResetFinish(EPResult<EPUser> epResult) {
            String msg = formatUserInfoResult(TYPE_RESET, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onSwitchAccountFinish(EPResult<EPUser> epResult) {
            String msg = formatUserInfoResult(TYPE_SWITCH_ACCOUNT, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onBindFinish(EPResult<EPUser> epResult) {
            String msg =formatUserInfoResult(TYPE_BIND, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onUnbindFinish(EPResult<EPUser> epResult) {
            String msg = formatUserInfoResult(TYPE_UNBIND, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onDeleteAccount(EPResult<EPUser> epResult) {
            String msg =formatUserInfoResult(TYPE_DELETE_ACCOUNT, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onRecoverAccount(EPResult<EPUser> epResult) {
            String msg =formatUserInfoResult(TYPE_RECOVER_ACCOUNT, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onLogoutFinish(EPResult<EPUser> epResult) {
            String msg =formatUserInfoResult(TYPE_LOGOUT, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(ACCOUNT_CALLBACK, msg);
        }

        @Override
        public void onExitFinish(EPResult<Object> epResult) {
            // Only the code and message of the exit result reach Unity, and its data is not sent.
            sendMessageToUnity(EXIT_CALLBACK, formatMessage(epResult.getCode(), epResult.getMessage()));
        }

        @Override
        public void onLocalizedProducts(EPResult<List<EPProduct>> epResult) {
            // formatProducts leaves the conversion to text to the caller, so it happens here, both
            // for the log and for the message.
            JSONObject data = formatProducts(epResult);
            Logger.d(TAG, data.toString());
            sendMessageToUnity(PRODUCTS_CALLBACK, data.toString());
        }

        @Override
        public void onPurchasedFinish(EPOrder order) {
            // A finished purchase arrives as a bare order, so it is wrapped in a result with code
            // 0 and a fixed message to match the pay and repair results. The sent text is
            // {"type":0,"result":{"code":0,"message":"Purchase complete.","order":{...}}}.
            EPResult<EPOrder> epResult = new EPResult<>(0, "Purchase complete.", order);
            String msg = formatOrder(TYPE_PURCHASED, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(PAYMENT_CALLBACK, msg);
        }

        @Override
        public void onPayFinish(EPResult<EPOrder> epResult) {
            String msg = formatOrder(TYPE_PAYMENT, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(PAYMENT_CALLBACK, msg);
        }

        @Override
        public void onRepairedFinish(EPResult<EPOrder> epResult) {
            String msg = formatOrder(TYPE_REPAIRED, epResult);
            Logger.d(TAG, msg);
            sendMessageToUnity(PAYMENT_CALLBACK, msg);
        }
    };


    /**
     * The unread total is sent as its decimal text, so a count of 3 becomes "3".
     */
    protected UnreadMessageListener mUnreadMessageCountListener = total -> sendMessageToUnity(UNREAD_MESSAGE_CALLBACK, String.valueOf(total));

    protected OnWebViewCloseListener mWebViewListener = (errorCode, message) -> sendMessageToUnity(WEB_VIEW_CALLBACK, formatMessage(errorCode, message));

    protected EPCallback<Object> mShareCallback = epResult -> sendMessageToUnity(SHARE_CALLBACK, formatMessage(epResult.getCode(), epResult.getMessage()));

    protected OnGetFriendListener mFriendListener = epResult -> {
        JSONObject data = formatFriends(epResult);
        Logger.d(TAG, data.toString());
        sendMessageToUnity(FRIENDS_CALLBACK, data.toString());
    };

    /**
     * Headset state is sent as "1" when connected and "0" otherwise.
     */
    protected HeadsetWrapper.OnHeadsetConnectStateListener mHeadsetConnectListener = connect -> sendMessageToUnity(HEADSET_CALLBACK, connect ? "1" : "0");

    protected ScreenChangeWrapper.OnScreenChangeListener mScreenChangeListener = screenState -> sendMessageToUnity(SCREEN_CHANGED_CALLBACK, screenState);

    /**
     * Both permission listeners use the same "1"/"0" encoding and differ only in the Unity method
     * they call. Which of the two fields is used decides which Unity method hears the answer.
     */
    protected PermissionWrapper.PermissionResultListener mPermissionResultListener = isGranted -> sendMessageToUnity(REQUEST_PERMISSION_CALLBACK, isGranted ? "1" : "0");

    protected PermissionWrapper.PermissionResultListener mPermissionGrantedListener = isGranted -> sendMessageToUnity(GRANTED_PERMISSION_CALLBACK, isGranted ? "1" : "0");
}
