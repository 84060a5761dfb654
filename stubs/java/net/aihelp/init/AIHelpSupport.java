/*
 * Stand-in for the AIHelp customer-support SDK (a support service that can't run here): only the
 * members the app's aihelp plugin calls. It starts when it is given its app's keys, shows its
 * support pages by printing what was asked, keeps the user it is told of, and counts the support's
 * messages the user has not read: none arrive here, so the count is 0.
 */
package net.aihelp.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

public final class AIHelpSupport {
    public interface OnInitializedCallback {
        void onInitialized(boolean success, String message);
    }

    public interface OnMessageCountArrivedCallback {
        void onMessageCountArrived(int unreadCount);
    }

    private static boolean initialized;
    private static String userId;
    private static int unreadMessages;

    private static void record(String what) {
        System.out.println("AIHelpSupport." + what);
    }

    public static void init(Context context, String appKey, String domain, String appId, OnInitializedCallback callback) {
        initialized = !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(domain) && !TextUtils.isEmpty(appId);
        record("init " + appId + "@" + domain + " " + (initialized ? "ok" : "missing keys"));
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onInitialized(initialized, initialized ? "AIHelp initialized." : "AIHelp needs its app key, domain and app id."));
    }

    public static void show(String entranceId, String welcomeMessage) {
        record("show entrance=" + entranceId + " welcome=" + welcomeMessage + " user=" + userId);
        unreadMessages = 0;
    }

    public static void showSingleFAQ(String faqId) {
        record("showSingleFAQ " + faqId);
    }

    public static void updateUserInfo(String id, String name, String serverId, Map<String, Object> customData) {
        userId = id;
        record("updateUserInfo " + id + " " + name + " server=" + serverId + " " + customData);
    }

    public static void resetUserInfo() {
        userId = null;
        record("resetUserInfo");
    }

    public static void updateSDKLanguage(String language) {
        record("updateSDKLanguage " + language);
    }

    public static void setPushTokenAndPlatform(String token, int platform) {
        record("setPushTokenAndPlatform " + platform + " " + token);
    }

    /** The count of unread support messages, now. */
    public static void startUnreadMessageCountPolling(OnMessageCountArrivedCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMessageCountArrived(unreadMessages));
    }
}
