/*
 * Defines the names used to look up theme colors, one String constant per UI element, with each
 * value spelled exactly like its field name. ColorManager.getColorWithKey matches a name by exact
 * string equality against the keys of the color maps it loads, so a color is found only when the
 * color file uses the identical string. The constants carry no color themselves. They are grouped
 * by screen: a v_ set, an unprefixed contacts set, an h_ set, and then dialog, input, share,
 * market and message keys.
 */
package com.minetix.platform.chat.data.color;

/**
 * Holds constants only, and nothing here is checked. A misspelled value compiles fine but is
 * absent from both color maps, so the lookup returns null.
 */
public class ColorKey {
    /**
     * 默认色值
     **/
    public static final String v_tab_content_error_tip_color = "v_tab_content_error_tip_color";//TabContent错误页面文案颜色
    /**
     * Renaming a value here, and not just the field, breaks the match with every color file that
     * already uses the old string; the field name can change freely as long as the string stays
     * the same.
     */
    public static final String v_tab_content_error_btn_color = "v_tab_content_error_btn_color";//TabContent错误页面按钮文案颜色
    /**
     * The v_main_conversation_* keys split one conversation row into name, content, time and
     * divider so each part can be themed on its own; any part whose key is missing from both maps
     * gets null from getColorWithKey.
     */
    public static final String v_main_conversation_name_color = "v_main_conversation_name_color";//首页会话名字颜色
    public static final String v_main_conversation_content_color = "v_main_conversation_content_color";//首页会话内容颜色
    public static final String v_main_conversation_time_color = "v_main_conversation_time_color";//首页会话时间颜色
    public static final String v_main_conversation_divider_color = "v_main_conversation_divider_color";//首页会话分割线颜色
    public static final String v_main_title_bar_title_color = "v_main_title_bar_title_color";//首页顶部标题颜色
    public static final String v_main_unread_count_color = "v_main_unread_count_color";//首页未读消息个数文字颜色
    /**
     * The two background keys in the v_ set are looked up like the text keys, so the format of the
     * stored value is whatever the color file supplies; this class does not enforce it.
     */
    public static final String v_chat_bg_color = "v_chat_bg_color";//聊天背景色
    public static final String v_bottom_bar_bg_color = "v_bottom_bar_bg_color";//聊天输入框背景色
    /**
     * From here on, input fields get a separate text key and hint key. Defining only the text
     * color still leaves the hint lookup returning null, because neither key is derived from the
     * other.
     */
    public static final String v_conversation_search_text_color = "v_conversation_search_text_color";//会话框文本颜色
    public static final String v_conversation_search_text_hint_color = "v_conversation_search_text_hint_color";//搜索会话框文本hint颜色
    /**
     * The three sticky-header keys share one prefix and cover the text, background and divider of
     * the same header.
     */
    public static final String v_conversation_sticky_header_fold_top_text_color = "v_conversation_sticky_header_fold_top_text_color";//分类置顶文字颜色
    public static final String v_conversation_sticky_header_bg_color = "v_conversation_sticky_header_bg_color";//分类置顶背景颜色
    public static final String v_conversation_sticky_header_divider_color = "v_conversation_sticky_header_divider_color";//分类置顶分割线颜色
    public static final String v_chat_title_bar_title_color = "v_chat_title_bar_title_color";//聊天页面标题颜色
    public static final String v_chat_long_click_item_name_color = "v_chat_long_click_item_name_color";//聊天长按弹窗名字颜色
    public static final String v_chat_long_click_item_divider_color = "v_chat_long_click_item_divider_color";//聊天长按弹窗分割线颜色
    public static final String v_chat_reply_tips_content_color = "v_chat_reply_tips_content_color";//聊天回复tips颜色
    public static final String v_message_reply_content_color = "v_message_reply_content_color";//消息回复内容颜色
    /**
     * Selected and unselected SubTab text are separate keys, so a change of state means looking up
     * the other key; no color is computed from the other.
     */
    public static final String v_sub_tab_content_select_color = "v_sub_tab_content_select_color";  // SubTab选中文案颜色
    public static final String v_sub_tab_content_unselect_color = "v_sub_tab_content_unselect_color"; // SubTab未选中文案颜色
    /**
     * The group list and contacts screens each get one background key and one title key in the v_
     * set.
     */
    public static final String v_group_list_bg_color = "v_group_list_bg_color";//创建群聊背景颜色
    public static final String v_group_list_title_bar_title_color = "v_group_list_title_bar_title_color";//创建群聊标题颜色
    public static final String v_contacts_bg_color = "v_contacts_bg_color";//最近联系人背景颜色
    public static final String v_contacts_title_bar_title_color = "v_contacts_title_bar_title_color";//最近联系人标题颜色


    /**
     * This is the unprefixed counterpart of v_contacts_title_bar_title_color and has the same
     * description, but the two are distinct strings. A color file must define each one it wants
     * themed, and setting one never fills the other.
     */
    public static final String contacts_title_bar_title_color = "contacts_title_bar_title_color";//最近联系人标题颜色
    /**
     * The contacts_* group covers the recent contacts list: the section title, names, search field
     * text and hint, and dividers.
     */
    public static final String contacts_recent_title_color = "contacts_recent_title_color";//最近联系人标题颜色
    public static final String contacts_name_color = "contacts_name_color";//最近联系人名字颜色
    public static final String contacts_search_text_color = "contacts_search_text_color";//搜索输入框内容颜色
    public static final String contacts_search_text_hint_color = "contacts_search_text_hint_color";//搜索输入框hint颜色
    public static final String contacts_divider_color = "contacts_divider_color";//最近联系人分割线颜色

    /**
     * The h_ set mirrors several v_ keys with the same descriptions (error tip and button, chat
     * title, long-click popup, reply tips and reply content, group list), but each is a separate
     * name that needs its own entry in the color file.
     */
    public static final String h_tab_content_error_tip_color = "h_tab_content_error_tip_color";//TabContent错误页面文案颜色
    public static final String h_tab_content_error_btn_color = "h_tab_content_error_btn_color";//TabContent错误页面按钮文案颜色
    /**
     * Unlike the v_ conversation keys, the h_main_left_* keys come in _selected and _normal
     * variants for name, content and time, giving two colors per part depending on state. The
     * comments of each pair read alike, but the keys differ by suffix.
     */
    public static final String h_main_left_name_color_selected = "h_main_left_name_color_selected";//首页会话名字颜色
    public static final String h_main_left_content_color_selected = "h_main_left_content_color_selected";//首页会话内容颜色
    public static final String h_main_left_time_color_selected = "h_main_left_time_color_selected";//首页会话时间颜色
    public static final String h_main_left_name_color_normal = "h_main_left_name_color_normal";//首页会话名字颜色
    public static final String h_main_left_content_color_normal = "h_main_left_content_color_normal";//首页会话内容颜色
    public static final String h_main_left_time_color_normal = "h_main_left_time_color_normal";//首页会话时间颜色
    /**
     * The h_ left list has a single unread-count key and, unlike the v_ conversation row, no
     * divider key.
     */
    public static final String h_main_left_unread_count_color = "h_main_left_unread_count_color";//首页未读消息个数文字颜色
    public static final String h_chat_title_bar_title_color = "h_chat_title_bar_title_color";//聊天页面标题颜色
    public static final String h_chat_long_click_item_name_color = "h_chat_long_click_item_name_color";//聊天页面长按弹窗名字颜色
    public static final String h_chat_long_click_item_divider_color = "h_chat_long_click_item_divider_color";//聊天页面长按弹窗分割线颜色
    public static final String h_chat_reply_tips_content_color = "h_chat_reply_tips_content_color";//聊天回复tips颜色
    public static final String h_message_reply_content_color = "h_message_reply_content_color";//消息回复内容颜色
    public static final String h_group_list_bg_color = "h_group_list_bg_color";//创建群聊背景颜色
    public static final String h_group_list_title_bar_title_color = "h_group_list_title_bar_title_color";//创建群聊标题颜色


    /**
     * From here on the keys carry no v_ or h_ prefix, so one name serves each popup, dialog, input
     * and message element.
     */
    public static final String main_more_pop_content_color = "main_more_pop_content_color";//首页更多弹窗内容颜色
    public static final String main_more_pop_divider_color = "main_more_pop_divider_color";//首页更多弹窗分割线颜色
    /**
     * The chat_report_dialog_* keys separately color the title, the reason list, the chosen
     * reason, the free-text input and its hint, and the reported name.
     */
    public static final String chat_report_dialog_title_color = "chat_report_dialog_title_color";//举报弹窗标题颜色
    public static final String chat_report_dialog_reason_color = "chat_report_dialog_reason_color";//举报弹窗原因颜色
    public static final String chat_report_dialog_reason_input_color = "chat_report_dialog_reason_input_color";//举报弹窗输入原因颜色
    public static final String chat_report_dialog_reason_input_hint_color = "chat_report_dialog_reason_input_hint_color";//举报弹窗输入原因hint颜色
    public static final String chat_report_dialog_reason_item_color = "chat_report_dialog_reason_item_color";//举报弹窗选中原因颜色
    public static final String chat_report_dialog_name_color = "chat_report_dialog_name_color";//举报弹窗名字颜色
    /**
     * The common center dialog keys cover background, title, content and the left and right button
     * labels. The share, input and open-market dialogs below have their own keys, and a lookup
     * never falls back from one key to another.
     */
    public static final String common_center_dialog_bg_color = "common_center_dialog_bg_color";//通用弹窗背景颜色
    public static final String common_center_dialog_title_color = "common_center_dialog_title_color";//通用弹窗标题颜色
    public static final String common_center_dialog_content_color = "common_center_dialog_content_color";//通用弹窗内容颜色
    public static final String common_center_dialog_left_button_content_color = "common_center_dialog_left_button_content_color";//通用弹窗左边按钮文案颜色
    public static final String common_center_dialog_right_button_content_color = "common_center_dialog_right_button_content_color";//通用弹窗右边按钮文案颜色

    /**
     * The message input field has the usual text and hint pair.
     */
    public static final String send_message_input_text_color = "send_message_input_text_color";//发送消息输入框颜色
    public static final String send_message_input_text_hint_color = "send_message_input_text_hint_color";//发送消息输入框hint颜色
    /**
     * The tip shown when sending is not possible has its own content and divider colors,
     * independent of the input field keys above.
     */
    public static final String can_not_send_message_tip_content_color = "can_not_send_message_tip_content_color";//不可发消息tip颜色
    public static final String can_not_send_message_tip_divider_color = "can_not_send_message_tip_divider_color";//不可发消息tip线颜色

    /**
     * There are two share dialog layouts: the plain share_dialog_* keys and the
     * share_dialog_edit_* keys. Each has its own background, title, name and button keys, and the
     * edit layout adds separate backgrounds for the shared content area and the user area.
     */
    public static final String share_dialog_bg_color = "share_dialog_bg_color";//分享弹框背景颜色
    public static final String share_dialog_name_color = "share_dialog_name_color";//分享弹框名字颜色
    public static final String share_dialog_content_color = "share_dialog_content_color";//分享内容颜色
    public static final String share_dialog_title_color = "share_dialog_title_color";//分享标题颜色
    public static final String share_dialog_left_button_content_color = "share_dialog_left_button_content_color";//分享弹窗左边按钮文案颜色
    public static final String share_dialog_right_button_content_color = "share_dialog_right_button_content_color";//分享弹窗右边按钮文案颜色
    public static final String share_dialog_edit_bg_color = "share_dialog_edit_bg_color";//分享编辑弹窗背景颜色
    public static final String share_dialog_edit_title_color = "share_dialog_edit_title_color";//分享编辑标题颜色
    public static final String share_dialog_edit_name_color = "share_dialog_edit_name_color";//分享编辑弹窗名字颜色
    public static final String share_dialog_edit_share_content_bg_color = "share_dialog_edit_share_content_bg_color";//分享编辑弹窗内容背景颜色
    public static final String share_dialog_edit_user_bg_color = "share_dialog_edit_user_bg_color";//分享编辑弹窗用户区域背景颜色
    public static final String share_dialog_edit_left_button_content_color = "share_dialog_edit_left_button_content_color";//分享编辑弹窗左边按钮文案颜色
    public static final String share_dialog_edit_right_button_content_color = "share_dialog_edit_right_button_content_color";//分享编辑弹窗右边按钮文案颜色

    /**
     * The input dialog has background, text, hint and OK-button keys; unlike the common dialog, it
     * has no title or left-button key.
     */
    public static final String input_dialog_bg_color = "input_dialog_bg_color";//输入弹框背景颜色
    public static final String input_dialog_edit_text_color = "input_dialog_edit_text_color";//输入输入框颜色
    public static final String input_dialog_edit_text_hint_color = "input_dialog_edit_text_hint_color";//输入输入框hint颜色
    public static final String input_dialog_ok_button_color = "input_dialog_ok_button_color";//输入弹框确定文案颜色

    /**
     * The open-market dialog has title, content and two button keys, but no background key in this
     * class.
     */
    public static final String open_market_dialog_title_color = "open_market_dialog_title_color";//开放市场弹框标题颜色
    public static final String open_market_dialog_content_color = "open_market_dialog_content_color";//开放市场弹框内容颜色
    public static final String open_market_dialog_left_button_content_color = "open_market_dialog_left_button_content_color";//开放市场弹框左边按钮文案颜色
    public static final String open_market_dialog_right_button_content_color = "open_market_dialog_right_button_content_color";//开放市场弹框右边按钮文案颜色

    /**
     * Message keys are split by sender: message_self_* for the user's own messages and
     * message_other_* for received ones, each with a normal and an unsupported-content text color.
     */
    public static final String chat_has_new_message_text_color = "chat_has_new_message_text_color";//有新消息文案颜色
    public static final String message_self_text_content_color = "message_self_text_content_color";//自己发送消息内容颜色
    public static final String message_self_un_support_text_content_color = "message_self_un_support_text_content_color";//自己发送不支持消息内容颜色
    public static final String message_other_text_content_color = "message_other_text_content_color";//收到消息内容颜色
    public static final String message_other_un_support_text_content_color = "message_other_un_support_text_content_color";//收到不支持消息内容颜色
    /**
     * Only received messages have name and translation keys; this class has no message_self_
     * counterpart for them.
     */
    public static final String message_other_name_color = "message_other_name_color";//收到消息名字颜色
    public static final String message_other_translated_tip_color = "message_other_translated_tip_color";//收到消息翻译提示颜色
    public static final String message_other_translated_content_color = "message_other_translated_content_color";//收到消息翻译内容颜色
    public static final String message_other_translated_divider_color = "message_other_translated_divider_color";//收到消息翻译内容分割线颜色
    /**
     * Time labels, tips and destroyed-message text are not split by sender, so one key colors them
     * on both sides.
     */
    public static final String message_time_content_color = "message_time_content_color";//消息时间内容颜色
    public static final String message_tips_content_color = "message_tips_content_color";//tips内容颜色
    public static final String message_destroy_text_color = "message_destroy_text_color";//消息销毁文案颜色

    /**
     * The reply popup content is separate from the v_ and h_ reply tips and reply content keys
     * above.
     */
    public static final String chat_reply_pop_content_color = "chat_reply_pop_content_color";//回复消息弹框内容颜色

}
