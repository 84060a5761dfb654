/*
 * Shared string and integer constants for the messaging layer: event names, a sync-time key,
 * presence values and the message type codes that MessageParser switches on.
 */
package com.minetix.platform.foudation.facade;

public class MMSConstants {

    // 状态同步请求
    public final static String EVENT_CONTACT_STATUS_SYNC = "contact_status_sync";
    // 状态同步完成
    public final static String EVENT_CONTACT_STATUS_SYNC_COMPLETE = "contact_status_sync_complete";
    // TLog 上传
    public final static String EVENT_TLOG_UPLOAD = "event_tlog_upload";


    public final static String CONTACT_STATUS_SYNC_TIME = "contact_status_sync_time";

    public final static int MSG_PRESENCE_ONLINE = 1;
    public final static int MSG_PRESENCE_OFFLINE = 2;
    /**
     * These two are single bit values, 512 and 1024, unlike the plain 1 and 2 above.
     */
    public final static int MSG_PRESENCE_VISIBLE = 0x200;
    public final static int MSG_PRESENCE_GONE   = 0x400;

    /**
     * MessageParser handles codes 1, 2, 3, 4 and 8; the other codes reach no case there.
     */
    public final static int MSG_TYPE_ERROR = 1;
    public final static int MSG_TYPE_OTHER_LOGIN = 2;
    public final static int MSG_TYPE_COMMAND = 3;
    public final static int MSG_TYPE_MESSAGE_LIST = 4;
    public final static int MSG_TYPE_CHANNEL_LIST = 5;
    public final static int MSG_TYPE_READ_MARK = 6;
    public final static int MSG_TYPE_MESSAGE = 8;
    public final static int MSG_TYPE_USER = 9;

}
