/*
 * Holds the string keys and resource names the push-notification code shares. These include the
 * SharedPreferences file and its two entry keys, the activity class to launch, and the layout,
 * background and view names for the custom notification. They also include the ep_-prefixed keys
 * read from incoming FCM message data, the default icon and color resource names, and the default
 * channel description.
 */
package com.dalrolio.sdk.notification;

/**
 * Each value is a public static final String, so it is inlined where used. Changing one also
 * changes the stored preference keys or the FCM payload keys the sender must use, and data saved
 * or sent under the old value stops matching.
 */
public class NotificationConstants {

    //远程推送的SharedPreferences文件名
    public static final String EP_NOTIFICATION_PREFS = "com.dalrolio.notification";

    //保存用户ID集合
    public static final String EP_NOTIFICATION_IDS = "ids";

    //保存消息ID与通知ID对应关系
    public static final String EP_NOTIFICATION_ID_MAP = "id_map";

    //UnityPlayerActivity的类名
    public static final String LAUNCH_ACTIVITY_CLASS = "com.dalrolio.sdk.unity.EPUnityPlayerActivity";

    //EPNotification根布局的图片资源名
    public static final String CUSTOM_NOTIFICATION_BG = "ep_notification_bg";

    //EPNotification的根布局名称
    public static final String CUSTOM_NOTIFICATION_LAYOUT = "ep_notification_layout";

    //EPNotification 布局ImageView的ID
    public static final String NOTIFICATION_ENTRY = "entry";

    //FCM 传输消息-主题
    public static final String KEY_NOTIFICATION_TITLE = "ep_title";
    //FCM 传输消息-消息内容
    public static final String KEY_NOTIFICATION_BODY = "ep_body";
    //FCM 传输消息-消息配图（比如推送宣传图）
    public static final String KEY_NOTIFICATION_IMAGE_URL = "ep_image_url";
    //FCM 传输消息-推送头像
    public static final String KEY_NOTIFICATION_AVATAR_URL = "ep_avatar_url";
    //FCM 传输消息-推送数据
    public static final String KEY_NOTIFICATION_DATA = "ep_notification_data";
    //FCM 传输消息-消息ID
    public static final String KEY_NOTIFICATION_MESSAGE_ID = "ep_message_id";
    //用于撤回消息时，匹配需要撤回的消息ID；FCM 传输消息-撤回消息ID
    public static final String KEY_NOTIFICATION_REVOKE_MESSAGE_ID = "ep_revoke_message_id";


    //设置默认的FCM图标
    public final static String FCM_ICON_DEFAULT = "ep_fcm_icon";

    //设置默认的FCM主题色
    public final static String FCM_ICON_COLOR_DEFAULT = "ep_fcm_icon_color";

    //默认Notification Channel的描述
    public final static String CHANNEL_DESCRIPTION_DEFAULT = "Elex Game Notifications";


}
