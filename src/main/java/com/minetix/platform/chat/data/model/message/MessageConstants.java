/*
 * Shared constants for the chat module: chat kinds, show and sdk type codes, paging sizes,
 * starting seq and mid values, message states and long-press menu options. Several groups reuse
 * the same numbers. For example, -1 means a hidden bottom bubble, an update marker and an invalid
 * chat. A value only has meaning together with the field it is compared to.
 */
package com.minetix.platform.chat.data.model.message;

/**
 * Chat 消息常量类
 */

public final class MessageConstants {
    /**
     * 最后一条消息是不可见消息，底部气泡的行为
     */
    public static final int BOTTOM_SPRING_BOARD_GONE = -1;
    /**
     * 最后一条消息是可见消息，底部气泡显示多少条新消息（包括0）
     */
    public static final int BOTTOM_SPRING_BOARD_NEW_MESSAGE_NUM = 0;
    public static final int MSG_UPDATE = -1;
    public static final int MSG_TIME = -1000;


    /**
     * 正常消息默认值
     */
    public static final int INVALID_CHAT = -1;
    /**
     * Chat kinds; INVALID_CHAT (-1) is the default for normal messages.
     */
    public static final int MSG_SINGLE_CHAT = 1;
    public static final int MSG_GROUP_CHAT = 2;


    /**
     * sdk Type 映射
     * 具体业务逻辑
     */
    //系统卡片 普通卡片
    public static final int MSG_SYSTEM_CARD = 1000;
    //系统卡片 带编辑
    public static final int MSG_EDIT_SYSTEM_CARD = 1001;
    //系统卡片 火花卡片
    public static final int MSG_FLAME_SYSTEM_CARD = 1002;
    //仅提示消息
    public static final int MSG_HINT = 2000;

    public static final int MSG_DATA_SYNC_CHANNEL_INFO = 100;

    //单条消息展示模式
    /**
     * 默认会话单条消息大约在一个屏幕左右
     */
    public static final int MSG_PAGE_SIZE = 20;
    /**
     * 默认请求数据的条数
     */
    public static final int MSG_REQUEST_PAGE_SIZE = MSG_PAGE_SIZE * 25;

    /**
     * 默认同步拉取消息数量
     */
    public static final int MSG_SYNC_PAGE_SIZE = 99;


    public static final long MSG_SEQ_STARTING_VALUE = 1L;
    /**
     * 向前翻页的起始mid，存入数据库类型需要long对应
     */
    public static final long MSG_MID_STARTING_VALUE = 0x4000000000000000L;

    public static final String MESSAGE_DEFAULT_ID = "message_default_id";//错误消息mid标记

    public static final String CHANNEL_INFO_SYNC_TIME = "channel_info_sync_time";//频道信息同步时间


    /**
     * 消息状态显示
     */
    public static final int MSG_STATE_NONE = 0;
    /**
     * The states continue MSG_STATE_NONE (0): sending, failure, delivery, withdraw and deleted, as
     * 1 to 5.
     */
    public static final int MSG_STATE_SENDING = 1;
    public static final int MSG_STATE_FAILURE = 2;
    public static final int MSG_STATE_DELIVERY = 3;
    public static final int MSG_STATE_WITHDRAW = 4;
    public static final int MSG_STATE_DELETED = 5;


    /**
     * 消息显示样式
     */
    public static final int MSG_TEXT = 1;
    public static final int MSG_PIC = 2;
    public static final int MSG_AUDIO = 3;
    public static final int MSG_STICKER = 4;
    /**
     * Shares the number 0 with MSG_SDK_DEFAULT and MSG_STATE_NONE; they belong to different
     * fields.
     */
    public static final int MSG_ACTION = 0;//action消息类型，所有处理方式统一为从会话列表中移除


    /**
     * sdk 消息类型
     */
    public static final int MSG_SDK_DEFAULT = 0;
    /**
     * The four basic sdk types reuse the show type numbers 1 to 4, from text to sticker.
     */
    public static final int MSG_SDK_TEXT = 1;
    public static final int MSG_SDK_PIC = 2;
    public static final int MSG_SDK_AUDIO = 3;
    public static final int MSG_SDK_STICKER = 4;
    //用于群系统消息显示模式
    public static final int MSG_SDK_GROUP_CREATE = 2001;
    public static final int MSG_SDK_GROUP_ADD_MEMBER = 2002;
    /**
     * Same numbers as the card show types 1000 to 1002. MessageForFlameSystemCard sets both its
     * show and sdk type from MSG_FLAME_SYSTEM_CARD.
     */
    public static final int MSG_SDK_SYSTEM_CARD = 1000;
    public static final int MSG_SDK_EDIT_SYSTEM_CARD = 1001;
    public static final int MSG_SDK_FLAME_SYSTEM_CARD = 1002;



    /**
     * Unlike the rest this is not final, so it can be reassigned at runtime. The l suffix makes
     * 300000 a long.
     */
    public static long MSG_SHOW_TIME_INTERVAL = 300000l;

    /**
     * 单次消息已读通知最大发送消息条数
     */
    public static final int SEND_READ_MAX_SIZE = 20;

    /**
     * 消息长按菜单选项
     */
    public static final int MESSAGE_MENU_TYPE_COPY = 1;
    /**
     * Menu option codes run 1 to 3: copy, reply, report.
     */
    public static final int MESSAGE_MENU_TYPE_REPLY = 2;
    public static final int MESSAGE_MENU_TYPE_REPORT = 3;


}
