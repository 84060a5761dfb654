package com.minetix.platform.chat.ui;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout tags to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 220 equals the number of put calls in the static block below. HashMap rounds it up
     * to a 256-slot table. At the default load factor of 0.75 that table's resize threshold is
     * 192, so it doubles to 512 once while the block runs. Lookups return the same results at any
     * capacity; the number only affects sizing. final stops sKeys from being reassigned but does
     * not stop changes to the map's contents.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(220);

    static {
      // Each key is a folder prefix, then the layout name, then a trailing "_0". A tag only
      // resolves when it matches one of these strings exactly, including case and the suffix.
      // HashMap.get returns null for any other tag, so callers must handle a missing id before
      // unboxing it. Values are stored as boxed Integer objects. Resource ids lie outside
      // Integer's small-value cache, so compare them with equals or after unboxing, never with ==.
      sKeys.put("layout/zm_chat_action_bar_0", com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar);
      // The portrait and landscape keys map to the same id because R.layout holds one id per
      // layout name. The framework picks the layout-land file from the device configuration at
      // inflation time. Removing this line keeps the id but makes a "layout-land/" tag for this
      // layout return null.
      sKeys.put("layout-land/zm_chat_action_bar_0", com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar);
      // This layout has no "layout-land/" key, so a landscape tag for it returns null. Any layout
      // that gains a landscape file needs a second entry here.
      sKeys.put("layout/zm_chat_action_bar_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_main);
      sKeys.put("layout/zm_chat_avatar_layout_0", com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout);
      sKeys.put("layout/zm_chat_back_bottom_0", com.minetix.platform.chat.ui.R.layout.zm_chat_back_bottom);
      sKeys.put("layout/zm_chat_conversation_sticky_header_0", com.minetix.platform.chat.ui.R.layout.zm_chat_conversation_sticky_header);
      sKeys.put("layout/zm_chat_dialog_chat_gift_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_gift);
      sKeys.put("layout/zm_chat_dialog_chat_gift_send_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_gift_send);
      sKeys.put("layout/zm_chat_dialog_chat_long_click_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_long_click);
      sKeys.put("layout/zm_chat_dialog_common_share_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_common_share);
      sKeys.put("layout/zm_chat_dialog_golden_egg_get_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_golden_egg_get);
      sKeys.put("layout/zm_chat_dialog_golden_egg_receive_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_golden_egg_receive_list);
      sKeys.put("layout/zm_chat_dialog_input_layout_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_input_layout);
      sKeys.put("layout/zm_chat_dialog_order_song_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_order_song);
      sKeys.put("layout/zm_chat_dialog_red_envelope_record_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_envelope_record_list);
      sKeys.put("layout/zm_chat_dialog_red_packet_get_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_get);
      sKeys.put("layout/zm_chat_dialog_red_packet_receive_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_receive_list);
      sKeys.put("layout/zm_chat_dialog_report_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_report);
      sKeys.put("layout-land/zm_chat_dialog_report_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_report);
      sKeys.put("layout/zm_chat_dialog_send_image_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_send_image);
      sKeys.put("layout/zm_chat_dialog_share_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share);
      sKeys.put("layout/zm_chat_dialog_share_edit_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share_edit);
      sKeys.put("layout/zm_chat_edit_card_title_info_layout_0", com.minetix.platform.chat.ui.R.layout.zm_chat_edit_card_title_info_layout);
      sKeys.put("layout/zm_chat_fragment_chat_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main);
      sKeys.put("layout/zm_chat_fragment_chat_main_other_sub_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_other_sub);
      sKeys.put("layout/zm_chat_fragment_chat_main_sub_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_sub);
      sKeys.put("layout/zm_chat_fragment_chat_sub_tab_item_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_sub_tab_item);
      sKeys.put("layout/zm_chat_fragment_chat_tab_item_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_tab_item);
      // The order of put calls has no effect on lookups; in several places the landscape entry
      // comes before the portrait one. A repeated key would silently replace the earlier value, so
      // every key must stay unique.
      sKeys.put("layout-land/zm_chat_fragment_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_contacts);
      sKeys.put("layout/zm_chat_fragment_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_contacts);
      sKeys.put("layout/zm_chat_fragment_conversation_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation);
      sKeys.put("layout/zm_chat_fragment_golden_egg_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_golden_egg);
      sKeys.put("layout/zm_chat_fragment_group_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_chat_list);
      sKeys.put("layout/zm_chat_fragment_group_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_list);
      sKeys.put("layout-land/zm_chat_fragment_group_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_list);
      // A layout whose name contains "land" still needs the "layout-land/" prefix for its
      // landscape file. Only the prefix decides which key a tag matches; the name does not.
      sKeys.put("layout/zm_chat_fragment_land_chat_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_chat_main);
      sKeys.put("layout-land/zm_chat_fragment_land_chat_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_chat_main);
      // Registered only under "layout/", unlike zm_chat_fragment_land_chat_main just above, which
      // has both keys.
      sKeys.put("layout/zm_chat_fragment_land_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_contacts);
      sKeys.put("layout/zm_chat_fragment_land_second_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_second);
      sKeys.put("layout/zm_chat_fragment_news_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news);
      sKeys.put("layout/zm_chat_fragment_news_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news_main);
      sKeys.put("layout/zm_chat_fragment_news_tab_item_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news_tab_item);
      sKeys.put("layout-land/zm_chat_fragment_select_at_member_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_select_at_member);
      sKeys.put("layout/zm_chat_fragment_select_at_member_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_select_at_member);
      sKeys.put("layout/zm_chat_fragment_single_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list);
      sKeys.put("layout/zm_chat_fragment_song_order_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_song_order_list);
      sKeys.put("layout/zm_chat_fragment_song_ordered_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_song_ordered_list);
      sKeys.put("layout/zm_chat_fragment_special_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_special_chat_list);
      sKeys.put("layout/zm_chat_item_chat_gift_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_gift);
      sKeys.put("layout/zm_chat_item_chat_message_option_reply_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_message_option_reply);
      sKeys.put("layout/zm_chat_item_chat_panel_more_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_panel_more);
      sKeys.put("layout/zm_chat_item_contact_recent_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contact_recent);
      sKeys.put("layout-land/zm_chat_item_contact_recent_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contact_recent);
      sKeys.put("layout/zm_chat_item_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contacts);
      sKeys.put("layout-land/zm_chat_item_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contacts);
      sKeys.put("layout/zm_chat_item_conversation_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_conversation);
      sKeys.put("layout/zm_chat_item_golden_egg_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_golden_egg);
      sKeys.put("layout/zm_chat_item_golden_egg_receive_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_golden_egg_receive);
      sKeys.put("layout/zm_chat_item_menu_chat_long_click_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_menu_chat_long_click);
      sKeys.put("layout-land/zm_chat_item_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_destroy);
      sKeys.put("layout/zm_chat_item_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_destroy);
      sKeys.put("layout/zm_chat_item_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_item_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_gather_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_gather_system_card_from);
      sKeys.put("layout/zm_chat_item_message_flame_gather_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_gather_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_treasure_system_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_treasure_system_card);
      sKeys.put("layout/zm_chat_item_message_gift_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_from);
      sKeys.put("layout/zm_chat_item_message_gift_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_to);
      sKeys.put("layout/zm_chat_item_message_golden_egg_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_from);
      sKeys.put("layout/zm_chat_item_message_golden_egg_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_to);
      sKeys.put("layout/zm_chat_item_message_gvg_system_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gvg_system_card);
      sKeys.put("layout/zm_chat_item_message_hint_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_hint);
      sKeys.put("layout-land/zm_chat_item_message_hint_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_hint);
      sKeys.put("layout/zm_chat_item_message_milestone_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_from);
      sKeys.put("layout/zm_chat_item_message_milestone_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_to);
      // zm_chat_item_message_none, zm_chat_item_message_none_other and
      // zm_chat_item_message_none_self are three separate layouts with three separate ids. Only
      // the last two have landscape keys.
      sKeys.put("layout/zm_chat_item_message_none_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none);
      sKeys.put("layout/zm_chat_item_message_none_other_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_other);
      sKeys.put("layout-land/zm_chat_item_message_none_other_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_other);
      sKeys.put("layout/zm_chat_item_message_none_self_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_self);
      sKeys.put("layout-land/zm_chat_item_message_none_self_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_self);
      sKeys.put("layout-land/zm_chat_item_message_pic_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_from);
      sKeys.put("layout/zm_chat_item_message_pic_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_from);
      sKeys.put("layout/zm_chat_item_message_pic_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_to);
      sKeys.put("layout-land/zm_chat_item_message_pic_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_to);
      sKeys.put("layout/zm_chat_item_message_props_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_from);
      sKeys.put("layout/zm_chat_item_message_props_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_to);
      sKeys.put("layout/zm_chat_item_message_put_out_fire_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_from);
      sKeys.put("layout/zm_chat_item_message_put_out_fire_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_to);
      // Keys hold whole names, so zm_chat_item_message_rally_system_card does not match the _from
      // or _to entries that follow. It maps to its own id.
      sKeys.put("layout/zm_chat_item_message_rally_system_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card);
      sKeys.put("layout/zm_chat_item_message_rally_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card_from);
      sKeys.put("layout/zm_chat_item_message_rally_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card_to);
      sKeys.put("layout/zm_chat_item_message_red_packet_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_red_packet_card_from);
      sKeys.put("layout/zm_chat_item_message_red_packet_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_red_packet_card_to);
      sKeys.put("layout/zm_chat_item_message_reply_emoji_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_reply_emoji);
      sKeys.put("layout/zm_chat_item_message_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_to);
      sKeys.put("layout/zm_chat_item_message_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_to);
      sKeys.put("layout-land/zm_chat_item_message_text_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_from);
      sKeys.put("layout/zm_chat_item_message_text_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_from);
      sKeys.put("layout/zm_chat_item_message_text_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_to);
      sKeys.put("layout-land/zm_chat_item_message_text_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_to);
      sKeys.put("layout/zm_chat_item_message_time_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_time);
      sKeys.put("layout-land/zm_chat_item_message_time_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_time);
      sKeys.put("layout/zm_chat_item_message_treasure_reward_system_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_treasure_reward_system_card);
      sKeys.put("layout/zm_chat_item_news_allied_war_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war);
      sKeys.put("layout/zm_chat_item_news_allied_war_action_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action);
      sKeys.put("layout/zm_chat_item_news_allied_war_action_title_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action_title);
      sKeys.put("layout/zm_chat_item_news_outbreak_war_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_outbreak_war);
      sKeys.put("layout/zm_chat_item_news_title_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_title);
      sKeys.put("layout/zm_chat_item_order_song_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_order_song);
      sKeys.put("layout/zm_chat_item_ordered_song_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_ordered_song);
      sKeys.put("layout/zm_chat_item_pop_chat_long_click_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_pop_chat_long_click);
      sKeys.put("layout-land/zm_chat_item_pop_chat_long_click_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_pop_chat_long_click);
      sKeys.put("layout/zm_chat_item_red_packet_receive_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_red_packet_receive);
      sKeys.put("layout/zm_chat_item_report_reason_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_report_reason);
      sKeys.put("layout/zm_chat_item_select_at_member_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member);
      sKeys.put("layout-land/zm_chat_item_select_at_member_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member);
      sKeys.put("layout/zm_chat_item_select_at_member_title_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member_title);
      sKeys.put("layout-land/zm_chat_item_select_at_member_title_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member_title);
      sKeys.put("layout/zm_chat_item_special_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_special_contacts);
      sKeys.put("layout-land/zm_chat_item_special_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_special_contacts);
      sKeys.put("layout/zm_chat_land_chat_title_bar_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_chat_title_bar);
      sKeys.put("layout/zm_chat_land_fragment_group_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_group_chat_list);
      sKeys.put("layout-land/zm_chat_land_fragment_group_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_group_chat_list);
      sKeys.put("layout-land/zm_chat_land_fragment_single_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_single_chat_list);
      sKeys.put("layout/zm_chat_land_fragment_single_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_single_chat_list);
      sKeys.put("layout/zm_chat_land_fragment_special_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_special_chat_list);
      sKeys.put("layout-land/zm_chat_land_fragment_special_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_special_chat_list);
      sKeys.put("layout-land/zm_chat_land_item_chat_main_tab_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_item_chat_main_tab);
      sKeys.put("layout/zm_chat_land_item_chat_main_tab_0", com.minetix.platform.chat.ui.R.layout.zm_chat_land_item_chat_main_tab);
      sKeys.put("layout-land/zm_chat_layout_avatar_with_name_0", com.minetix.platform.chat.ui.R.layout.zm_chat_layout_avatar_with_name);
      sKeys.put("layout/zm_chat_layout_avatar_with_name_0", com.minetix.platform.chat.ui.R.layout.zm_chat_layout_avatar_with_name);
      sKeys.put("layout/zm_chat_layout_channel_name_title_0", com.minetix.platform.chat.ui.R.layout.zm_chat_layout_channel_name_title);
      sKeys.put("layout/zm_chat_layout_chat_list_content_0", com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content);
      sKeys.put("layout-land/zm_chat_layout_chat_list_content_0", com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content);
      sKeys.put("layout/zm_chat_menu_popup_0", com.minetix.platform.chat.ui.R.layout.zm_chat_menu_popup);
      sKeys.put("layout-land/zm_chat_menu_popup_0", com.minetix.platform.chat.ui.R.layout.zm_chat_menu_popup);
      sKeys.put("layout/zm_chat_name_layout_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_destroy);
      sKeys.put("layout-land/zm_chat_name_layout_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_destroy);
      sKeys.put("layout/zm_chat_name_layout_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from);
      sKeys.put("layout-land/zm_chat_name_layout_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from);
      sKeys.put("layout/zm_chat_name_layout_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to);
      sKeys.put("layout-land/zm_chat_name_layout_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to);
      sKeys.put("layout/zm_chat_ordered_song_options_0", com.minetix.platform.chat.ui.R.layout.zm_chat_ordered_song_options);
      sKeys.put("layout/zm_chat_pop_chat_reply_content_0", com.minetix.platform.chat.ui.R.layout.zm_chat_pop_chat_reply_content);
      sKeys.put("layout/zm_chat_red_envelope_record_item_0", com.minetix.platform.chat.ui.R.layout.zm_chat_red_envelope_record_item);
      sKeys.put("layout/zm_chat_room_item_msg_audio_0", com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_audio);
      sKeys.put("layout/zm_chat_room_item_msg_hint_0", com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_hint);
      sKeys.put("layout/zm_chat_room_item_msg_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_list);
      sKeys.put("layout/zm_chat_room_view_message_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_room_view_message_list);
      sKeys.put("layout/zm_chat_view_chat_input_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input);
      sKeys.put("layout-land/zm_chat_view_chat_input_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input);
      // zm_chat_view_chat_input_no is a different layout from zm_chat_view_chat_input, with its
      // own id and its own pair of keys.
      sKeys.put("layout-land/zm_chat_view_chat_input_no_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no);
      sKeys.put("layout/zm_chat_view_chat_input_no_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no);
      sKeys.put("layout/zm_chat_view_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy);
      sKeys.put("layout-land/zm_chat_view_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy);
      sKeys.put("layout-land/zm_chat_view_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_from);
      sKeys.put("layout/zm_chat_view_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_view_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_view_message_flame_gather_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_from);
      sKeys.put("layout/zm_chat_view_message_flame_gather_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from);
      sKeys.put("layout/zm_chat_view_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_view_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_view_message_flame_treasure_system_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_treasure_system_card);
      sKeys.put("layout/zm_chat_view_message_gift_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_from);
      sKeys.put("layout/zm_chat_view_message_gift_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_to);
      sKeys.put("layout/zm_chat_view_message_golden_egg_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_golden_egg_card);
      sKeys.put("layout/zm_chat_view_message_help_put_out_fire_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_from);
      sKeys.put("layout/zm_chat_view_message_help_put_out_fire_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_to);
      sKeys.put("layout/zm_chat_view_message_milestone_system_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_milestone_system_card);
      sKeys.put("layout-land/zm_chat_view_message_pic_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_from);
      sKeys.put("layout/zm_chat_view_message_pic_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_from);
      sKeys.put("layout-land/zm_chat_view_message_pic_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_to);
      sKeys.put("layout/zm_chat_view_message_pic_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_to);
      sKeys.put("layout/zm_chat_view_message_props_system_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_props_system_card);
      sKeys.put("layout/zm_chat_view_message_red_packet_card_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_red_packet_card);
      sKeys.put("layout-land/zm_chat_view_message_reply_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply);
      sKeys.put("layout/zm_chat_view_message_reply_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply);
      sKeys.put("layout/zm_chat_view_message_reply_emoji_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji);
      sKeys.put("layout/zm_chat_view_message_send_to_status_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status);
      sKeys.put("layout/zm_chat_view_message_send_translate_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_translate);
      sKeys.put("layout/zm_chat_view_message_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_from);
      sKeys.put("layout/zm_chat_view_message_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_text_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_from);
      sKeys.put("layout/zm_chat_view_message_text_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_from);
      sKeys.put("layout/zm_chat_view_message_text_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to);
      sKeys.put("layout-land/zm_chat_view_message_text_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to);
      sKeys.put("layout-land/zm_chat_view_message_translate_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate);
      sKeys.put("layout/zm_chat_view_message_translate_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate);
      sKeys.put("layout/zm_chat_view_reply_tips_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_reply_tips);
      sKeys.put("layout-land/zm_chat_view_reply_tips_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_reply_tips);
      sKeys.put("layout/zm_chat_view_search_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_search);
      sKeys.put("layout-land/zm_chat_view_search_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_search);
      sKeys.put("layout/zm_chat_view_special_top_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_special_top);
      sKeys.put("layout-land/zm_chat_view_tab_content_error_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error);
      sKeys.put("layout/zm_chat_view_tab_content_error_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error);
      // The zm_room_ layouts are read from the same R class as the zm_chat_ ones. They must exist
      // in this package's resources for these lines to compile.
      sKeys.put("layout/zm_room_bg_item_0", com.minetix.platform.chat.ui.R.layout.zm_room_bg_item);
      sKeys.put("layout/zm_room_dialog_member_list_0", com.minetix.platform.chat.ui.R.layout.zm_room_dialog_member_list);
      sKeys.put("layout/zm_room_dialog_request_speak_list_0", com.minetix.platform.chat.ui.R.layout.zm_room_dialog_request_speak_list);
      sKeys.put("layout/zm_room_dialog_request_speak_loading_0", com.minetix.platform.chat.ui.R.layout.zm_room_dialog_request_speak_loading);
      sKeys.put("layout/zm_room_fragment_chat_0", com.minetix.platform.chat.ui.R.layout.zm_room_fragment_chat);
      sKeys.put("layout/zm_room_fragment_create_0", com.minetix.platform.chat.ui.R.layout.zm_room_fragment_create);
      sKeys.put("layout/zm_room_fragment_list_0", com.minetix.platform.chat.ui.R.layout.zm_room_fragment_list);
      sKeys.put("layout/zm_room_list_item_0", com.minetix.platform.chat.ui.R.layout.zm_room_list_item);
      sKeys.put("layout/zm_room_member_item_0", com.minetix.platform.chat.ui.R.layout.zm_room_member_item);
      sKeys.put("layout/zm_room_request_speak_item_0", com.minetix.platform.chat.ui.R.layout.zm_room_request_speak_item);
      sKeys.put("layout/zm_room_seat_item_0", com.minetix.platform.chat.ui.R.layout.zm_room_seat_item);
      // This is the 220th put. Adding or removing an entry changes the count that the capacity
      // above was sized to.
      sKeys.put("layout/zm_room_seat_option_dialog_0", com.minetix.platform.chat.ui.R.layout.zm_room_seat_option_dialog);
    }
  }
}
