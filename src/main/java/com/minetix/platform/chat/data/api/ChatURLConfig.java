/*
 * Holds the relative endpoint paths used by chat features as string constants. There are six
 * paths: five under /v2/chat and one translation path, none with a scheme or host part.
 */
package com.minetix.platform.chat.data.api;

public class ChatURLConfig {
    //消息管理
    public static final String URL_CHAT_NEWS_MSG = "/v2/chat/channel/newest_msgs";//最新的消息
    public static final String URL_CHAT_MSG_HISTORY = "/v2/chat/channel/msgs_get";//历史消息
    public static final String URL_CHAT_USER_ROOMS = "/v2/chat/channel/sync";//玩家加入的所有群聊
    public static final String URL_CHAT_USER_INFO = "/v2/chat/user/detail_info_list_get";//玩家列表
    public static final String URL_CHAT_TRANSLATE = "/translate/google";// 谷歌翻译
    public static final String URL_CHAT_REPORT = "/v2/chat/report/create";//举报
}
