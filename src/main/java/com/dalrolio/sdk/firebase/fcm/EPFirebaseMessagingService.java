/*
 * Handles push payloads and token refreshes delivered by Firebase Cloud Messaging.
 * onMessageReceived reads only the data map. It drops two kinds of uninstall-probe messages,
 * clears a posted notification when asked to revoke one, and posts a notification for messages
 * with an avatar URL while the app is in the background. While the app is in the foreground, it
 * hands the data map to push listeners. onNewToken stores each new token in the shared helper.
 */
package com.dalrolio.sdk.firebase.fcm;

import com.dalrolio.sdk.firebase.EPFirebaseHelper;
import com.dalrolio.sdk.notification.EPNotificationEntry;
import com.dalrolio.sdk.notification.EPNotificationManager;
import com.dalrolio.sdk.notification.EPNotificationWrapper;
import com.dalrolio.sdk.push.PushMessageMananger;
import com.dalrolio.sdk.utils.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public class EPFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Logger.d("Message id=" + message.getMessageId()
                + ", from=" + message.getFrom()
                + ", type=" + message.getMessageType()
                + ", senderId=" + message.getSenderId()
                + ", sentTime=" + message.getSentTime()
                + ", priority=" + message.getPriority()
                + ", data=" + message.getData());
        Map<String, String> data = message.getData();
        // A map carrying this key, or one whose single entry is adjust_purpose set to "uninstall
        // detection", returns early, so it neither posts a notification nor reaches push
        // listeners.
        if (data.containsKey("af-uinstall-tracking")) {
            return;
        }
        if (data.size() == 1 && Objects.equals(data.get("adjust_purpose"), "uninstall detection")) {
            return;
        }
        // Revoke takes priority: a payload with both the revoke key and ep_avatar_url only clears
        // a notification and never posts one.
        if (data.containsKey("ep_revoke_message_id")) {
            String messageId = data.get("ep_revoke_message_id");
            EPNotificationManager.getManager().clearNotification(getApplicationContext(), messageId);
        } else if (data.containsKey("ep_avatar_url")) {
            String oriData = data.get("ep_notification_data");//通知的data字段
            String id = data.get("ep_message_id");//通知ID
            String title = data.get("ep_title");//通知标题
            String body = data.get("ep_body");//通知详情
            String avatarUrl = data.get("ep_avatar_url");//通知icon url
            String imageUrl = data.get("ep_image_url");//通知大图 url
            // In the foreground nothing is posted here; the same payload goes to the listeners
            // below instead.
            if (!EPNotificationWrapper.isAppInForeground()) {
                EPNotificationEntry notificationEntry = new EPNotificationEntry.Builder()
                        .setShortcutId(id)
                        .setTitle(title)
                        .setBody(body)
                        .setAvatarUrl(avatarUrl)
                        .setImageUrl(imageUrl)
                        .setData(oriData)
                        .build();
                EPNotificationManager.getManager()
                        .sendNotification(getApplicationContext(), notificationEntry);
            }
        }
        //dispatch PushMessageListener
        if (EPNotificationWrapper.isAppInForeground()) {
            Logger.d("In foreground, dispatch received message !");
            PushMessageMananger.dispatchReceivedPushMessage(data);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.d("onNewToken pushToken=" + token);
        EPFirebaseHelper.getInstance().setPushToken(token);
    }
}
