/*
 * Holds the string keys for localized chat text as constants; each value is "zmxt_chat_" followed
 * by a number, so any two keys differ only in that number, and no lookup logic lives here.
 */
package com.minetix.platform.chat.data.lauguage;

/**
 * @Description 国际化key.
 */
public class LanguageKey {

    /**
     * 搜索
     */
    public static final String KEY_SEARCH_HINT = "zmxt_chat_1";
    /**
     * 你
     */
    public static final String KEY_TIP_YOU = "zmxt_chat_3";
    /**
     * 好友
     */
    public static final String KEY_FRIEND = "zmxt_chat_4";
    /**
     * 群聊
     */
    public static final String KEY_GROUP_CHAT = "zmxt_chat_5";
    /**
     * 翻译
     */
    public static final String KEY_TRANSLATE = "zmxt_chat_6";
    /**
     * 消息版本不支持自定义消息
     */
    public static final String MESSAGE_VERSION_NO_SUPPORT = "zmxt_chat_7";
    /**
     * 暂无草稿
     */
    public static final String TIP_DRAFT = "zmxt_chat_8";
    /**
     * 账号已在其他地方登录
     */
    public static final String TIP_CHAT_ERROR_CODE_132501 = "zmxt_chat_9";
    /**
     * 红包
     */
    public static final String KEY_RED_PACKAGE = "zmxt_chat_10";
    /**
     * 拍摄
     */
    public static final String TAKE_PHOTO = "zmxt_chat_11";
    /**
     * 专辑
     */
    public static final String ALBUM = "zmxt_chat_12";
    /**
     * 聊天气泡皮肤
     */
    public static final String CHAT_BUBBLE_SKIN = "zmxt_chat_13";
    /**
     * 确认删除该会话
     */
    public static final String CHAT_CONVERSATION_CONFIRM_DELETION = "zmxt_chat_14";
    /**
     * 最近聊过的人
     */
    public static final String RECENT_CONTACTS = "zmxt_chat_15";
    /**
     * 新聊天
     */
    public static final String MENU_NEW_CHAT = "zmxt_chat_16";
    /**
     * 确定
     */
    public static final String KEY_OK = "zmxt_chat_17";
    /**
     * 取消
     */
    public static final String KEY_CANCEL = "zmxt_chat_18";
    /**
     * 发给
     */
    public static final String SEND_TO = "zmxt_chat_19";
    /**
     * 发送
     */
    public static final String SEND = "zmxt_chat_20";
    /**
     * 聊天信息超出字数键
     */
    public static final String KEY_CHAT_MESSAGE_CHARACTER_MUCH = "zmxt_chat_21";
    /**
     * Unlike its neighbours it has no description; like every key here it is used by its exact
     * value, so renaming the constant changes nothing, while changing the value changes the key
     * callers pass.
     */
    public static final String KEY_CHAT_MESSAGE_LORD_LIMIT = "zmxt_chat_22";
    /**
     * 聊天信息超出频率键
     */
    public static final String KEY_CHAT_MESSAGE_FREQUENCY_LIMIT = "zmxt_chat_23";
    /**
     * 新消息提示
     */
    public static final String NEW_MESSAGE_ALERT = "zmxt_chat_24";
    /**
     * Key numbers are neither consecutive nor in declaration order: this one uses 2 although it
     * follows 24.
     */
    public static final String TIP_TRANSLATED_BY = "zmxt_chat_2";
    /**
     * Uses 52 beside TIP_TRANSLATED_BY's 2, so the two are independent keys despite the shared
     * name prefix.
     */
    public static final String TIP_TRANSLATED_BY_UND = "zmxt_chat_52";
    /**
     * Numbers 53 to 55 run in sequence for copy, reply and report.
     */
    public static final String KEY_COPY = "zmxt_chat_53";
    public static final String KEY_REPLY = "zmxt_chat_54";
    public static final String KEY_REPORT = "zmxt_chat_55";

    /**
     * 消息已删除
     */
    public static final String KEY_QUOTE_MESSAGE_NOT_FOUND = "zmxt_chat_56";

    /**
     * 二次确认，不再显示
     */
    public static final String zmxt_chat_57 = "zmxt_chat_57";

    /**
     * 即时通讯
     */
    public static final String zmxt_chat_58 = "zmxt_chat_58";
    /**
     * 取消
     */
    public static final String zmxt_chat_59 = "zmxt_chat_59";
    /**
     * 确定
     */
    public static final String zmxt_chat_60 = "zmxt_chat_60";
    /**
     * Unlike the constants named zmxt_chat_57 to zmxt_chat_60, which take their value as their
     * name, these report keys 68 and 69 have descriptive names and come just before
     * KEY_REPORT_REASON at 70.
     */
    public static final String KEY_REPORT_REASON_OTHER = "zmxt_chat_68";
    public static final String KEY_REPORT_REASON_HINT = "zmxt_chat_69";
    /**
     * 请输入举报理由
     */
    public static final String KEY_REPORT_REASON = "zmxt_chat_70";
    /**
     * 举报成功
     */
    public static final String KEY_REPORT_SUCCESS = "zmxt_chat_71";
}
