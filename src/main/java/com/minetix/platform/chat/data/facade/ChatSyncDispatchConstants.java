/*
 * Event name strings for sync dispatch; MessageHandler fires the channel-info one on each
 * reconnect.
 */
package com.minetix.platform.chat.data.facade;

public class ChatSyncDispatchConstants {

    public static final String EVENT_CHANNEL_INFO_STATUS_SYNC = "channel_info_status_sync";
    public static final String EVENT_CONTACT_SYNC = "contact_sync";
    public static final String EVENT_CHANNEL_INFO_SYNC = "channel_info_sync";
}
