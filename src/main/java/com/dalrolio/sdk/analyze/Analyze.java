/*
 * Fans SDK events out to registered channels. Each static method fetches a SparseArray of channels
 * from EPEvent, EPPush or EPService and calls the matching hook on every value in index order. The
 * class holds no state, so each call reads the registries afresh. traceEvent is the generic path
 * used by PlatformMonitor and adds Play services data for the SDK's own event channels. The other
 * methods carry login, logout, deletion, player and payment data to the channel kinds that accept
 * it.
 */
package com.dalrolio.sdk.analyze;

import android.content.Context;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.bugly.EPBuglyHelper;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.event.IAnalyticsChannel;
import com.dalrolio.sdk.event.IEventChannel;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.push.EPPush;
import com.dalrolio.sdk.push.IPushChannel;
import com.dalrolio.sdk.push.PushConfig;
import com.dalrolio.sdk.service.EPService;
import com.dalrolio.sdk.service.ICustomerServiceChannel;
import com.dalrolio.sdk.utils.Utils;

import java.util.Map;

public class Analyze {
    /**
     * Forwards a push token to the customer service channels; type 2 also
     * hands it to the event channels for uninstall tracking.
     *
     * @param type  push token type
     * @param token push token
     */
    public static void tracePushToken(Context ctx, int type, String token) {
        if (2 == type) {
            final SparseArray<IEventChannel<?>> eventChannels = EPEvent.getEventChannels();
            for (int i = 0; i < eventChannels.size(); i++) {
                eventChannels.valueAt(i).setPushTokenTraceUninstall(ctx, token);
            }
        }
        final SparseArray<ICustomerServiceChannel<?>> serviceChannels = EPService.getValidServiceChannels();
        for (int i = 0; i < serviceChannels.size(); i++) {
            serviceChannels.valueAt(i).setPushTokenAndPlatform(type, token);
        }
    }

    public static void traceEvent(String api, Map<String, Object> params) {
        final SparseArray<IEventChannel<?>> sdkEventChannels = EPEvent.getSdkEventChannels();
        // Copies params into a new map so the caller's map is left unchanged; params must be
        // non-null for putAll. The four Play services keys are added afterwards, so they replace
        // any caller entries with the same names.
        final Map<String, Object> eventParams = new ArrayMap<>();
        eventParams.putAll(params);
        eventParams.put("ep_play_services_connect_status", EPAppData.getPlayServicesConnectStatus());
        eventParams.put("ep_play_services_available", EPAppData.isPlayServicesAvailable());
        eventParams.put("ep_play_services_version", EPAppData.getPlayServicesVersion());
        eventParams.put("ep_play_store_version", EPAppData.getPlayStoreVersion());

        // Only the SDK's own event channels receive these events, not the ones returned by
        // EPEvent.getEventChannels.
        for (int i = 0; i < sdkEventChannels.size(); i++) {
            sdkEventChannels.valueAt(i).traceEvent(api, eventParams);
        }
    }

    public static void traceLogin(Context ctx, EPUser user) {
        // Push channels are told first, then event channels; each receives the user as passed.
        final SparseArray<IPushChannel<PushConfig>> pushChannels = EPPush.getValidPushChannels();
        for (int i = 0; i < pushChannels.size(); i++) {
            pushChannels.valueAt(i).loginSuccess(ctx, user);
        }

        final SparseArray<IEventChannel<?>> eventChannels = EPEvent.getEventChannels();
        for (int i = 0; i < eventChannels.size(); i++) {
            eventChannels.valueAt(i).traceLogin(ctx, user);
        }
        // Bugly gets the id as a decimal string, so a userId of 10025 becomes "10025".
        if (Utils.isSupported(EPType.EPPlugin.EP_BUGLY)) {
            EPBuglyHelper.setCrashUserId(String.valueOf(user.getUserId()));
        }
    }

    /**
     * Logout reaches push channels and then customer service channels; event channels are not
     * notified.
     */
    public static void traceLogout(Context context) {
        final SparseArray<IPushChannel<PushConfig>> pushChannels = EPPush.getValidPushChannels();
        for (int i = 0; i < pushChannels.size(); i++) {
            pushChannels.valueAt(i).logoutSuccess(context);
        }
        final SparseArray<ICustomerServiceChannel<?>> serviceChannels = EPService.getValidServiceChannels();
        for (int i = 0; i < serviceChannels.size(); i++) {
            serviceChannels.valueAt(i).logout(context);
        }
    }

    public static void traceDeleteAccount(Context context) {
        // Account deletion notifies push channels only.
        final SparseArray<IPushChannel<PushConfig>> pushChannels = EPPush.getValidPushChannels();
        for (int i = 0; i < pushChannels.size(); i++) {
            pushChannels.valueAt(i).deleteAccountSuccess(context);
        }
    }

    public static void traceEnterGame(EPPlayer player) {
        final SparseArray<IEventChannel<?>> eventChannels = EPEvent.getEventChannels();
        for (int i = 0; i < eventChannels.size(); i++) {
            eventChannels.valueAt(i).enterGame(player);
        }
        // Customer service channels get the player after the event channels.
        customerServiceUpdateUserInfo(player);
    }

    public static void updatePlayerInfo(EPPlayer player) {
        // Only the channel registered under key 203 is used, and only when it implements
        // IAnalyticsChannel; a null result fails the instanceof test and is skipped.
        final IEventChannel channel = EPEvent.getEventChannel(203);
        if (channel instanceof IAnalyticsChannel) {
            ((IAnalyticsChannel) channel).updatePlayerInfo(player);
        }
        customerServiceUpdateUserInfo(player);
    }

    private static void customerServiceUpdateUserInfo(EPPlayer player) {
        final SparseArray<ICustomerServiceChannel<?>> serviceChannels = EPService.getValidServiceChannels();
        for (int i = 0; i < serviceChannels.size(); i++) {
            // Sends only the player; the two other arguments are passed as null.
            serviceChannels.valueAt(i).updateUserInfo(player, null, null);
        }
    }

    public static void tracePaymentStart(EPUser user, EPPlayer player, EPPayParams params) {
        // All three arguments are dereferenced here, so none of them may be null.
        final Map<String, Object> paymentParams = new ArrayMap<>();
        paymentParams.put("user_id", user.getUserId());
        paymentParams.put("player_id", player.getPlayerId());
        paymentParams.put("product_id", params.getProductId());
        final SparseArray<IEventChannel<?>> eventChannels = EPEvent.getEventChannels();
        for (int i = 0; i < eventChannels.size(); i++) {
            eventChannels.valueAt(i).tracePaymentStart(paymentParams);
        }
    }

    public static void tracePurchased(EPOrder order) {
        // The order goes to every general event channel unchanged.
        final SparseArray<IEventChannel<?>> eventChannels = EPEvent.getEventChannels();
        for (int i = 0; i < eventChannels.size(); i++) {
            eventChannels.valueAt(i).tracePurchased(order);
        }
    }
}
