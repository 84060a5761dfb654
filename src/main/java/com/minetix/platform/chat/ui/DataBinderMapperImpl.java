package com.minetix.platform.chat.ui;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Maps layout resource IDs to internal data-binding layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 165 equals the number of put calls in the static block (IDs 1 through
   * 165), so the backing arrays are filled exactly and never regrow while the class initializes.
   * The number is only a starting size. Adding a layout without raising it still works; the arrays
   * just grow once. The table is private and filled only in the static block, so its contents stay
   * fixed after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // Internal IDs start at 1 and run without gaps to 165, one per layout. Zero is never stored,
    // and SparseIntArray.get(int) returns 0 for a key that was never put. So a lookup result of 0
    // can only mean the layout has no entry here. Handing out 0 as an ID would make a real layout
    // look the same as an unknown one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar, 1);
    // Each key is an R.layout constant and must appear only once. put() on an existing key
    // replaces its value, so a duplicate key would drop the earlier ID without error and leave a
    // gap in 1..165.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_main, 2);
    // Entries are listed by layout name, not by resource ID value. SparseIntArray keeps its keys
    // sorted itself and finds them by binary search, so the order of these calls changes only the
    // cost of each insertion, not what a lookup returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_back_bottom, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_conversation_sticky_header, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_gift, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_gift_send, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_chat_long_click, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_common_share, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_golden_egg_get, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_golden_egg_receive_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_input_layout, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_order_song, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_envelope_record_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_get, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_red_packet_receive_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_report, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_send_image, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share_edit, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_edit_card_title_info_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_other_sub, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_sub, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_sub_tab_item, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_tab_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_contacts, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_golden_egg, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_chat_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_chat_main, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_contacts, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_second, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news_main, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_news_tab_item, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_select_at_member, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_song_order_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_song_ordered_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_special_chat_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_gift, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_message_option_reply, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_panel_more, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_contact_recent, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_contacts, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_conversation, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_golden_egg, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_golden_egg_receive, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_menu_chat_long_click, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_destroy, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_from, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_to, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_gather_system_card_from, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_gather_system_card_to, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_from, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_to, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_treasure_system_card, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_from, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_to, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_from, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_to, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gvg_system_card, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_hint, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_from, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_to, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_other, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_self, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_from, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_to, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_from, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_to, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_from, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_to, 76);
    // Inserting a new layout at its alphabetical position, instead of appending it, shifts the ID
    // of every later entry up by one. This rally card, for example, would move from 77 to 78. The
    // values are bare int literals with no named constants, so the compiler gives no sign when an
    // ID changes meaning.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card_from, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_rally_system_card_to, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_red_packet_card_from, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_red_packet_card_to, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_reply_emoji, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_from, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_to, 84);
    // Paired _from and _to layouts are separate keys with consecutive IDs, here 85 and 86. Each
    // side needs its own entry, because a lookup for one never falls back to the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_from, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_to, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_time, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_treasure_reward_system_card, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_allied_war_action_title, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_outbreak_war, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_news_title, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_order_song, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_ordered_song, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_pop_chat_long_click, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_red_packet_receive, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_report_reason, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_select_at_member_title, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_special_contacts, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_chat_title_bar, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_group_chat_list, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_single_chat_list, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_special_chat_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_item_chat_main_tab, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_layout_avatar_with_name, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_layout_channel_name_title, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_menu_popup, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_destroy, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_ordered_song_options, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_pop_chat_reply_content, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_red_envelope_record_item, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_audio, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_hint, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_item_msg_list, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_room_view_message_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_from, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_from, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_to, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_treasure_system_card, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_from, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_to, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_golden_egg_card, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_from, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_to, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_milestone_system_card, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_from, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_to, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_props_system_card, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_red_packet_card, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_translate, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_from, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_to, 146);
    // The zm_chat_view_message_ layouts are distinct from the zm_chat_item_message_ layouts of the
    // same suffix and get their own IDs. text_from is 85 as an item layout and 147 as a view
    // layout, so the two must not be merged or swapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_from, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_reply_tips, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_search, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_special_top, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error, 153);
    // From here the layout names change from the zm_chat_ prefix to zm_room_. The numbering
    // carries on unbroken across the change, so both groups share one ID space and no ID may
    // repeat between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_bg_item, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_dialog_member_list, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_dialog_request_speak_list, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_dialog_request_speak_loading, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_fragment_chat, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_fragment_create, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_fragment_list, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_list_item, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_member_item, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_request_speak_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_seat_item, 164);
    // This is the last entry. Its ID, 165, must stay equal to the number of entries and to the
    // capacity above. When appending a layout, give it 166 and raise the capacity to 166 so the
    // arrays still fit exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_room_seat_option_dialog, 165);
  }

}
