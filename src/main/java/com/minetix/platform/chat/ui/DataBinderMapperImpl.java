/*
 * Turns a layout resource id plus the tag on an inflated root view into a newly built data-binding
 * object for this module's layouts. getDataBinder maps the resource id to a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP, rejects an untagged view, and passes the internal id to one
 * of four dispatch methods, chosen by blocks of 50. The dispatch method compares the tag with the
 * exact portrait and landscape tag strings of that layout, then builds the matching class or
 * throws. getLayoutId and convertBrIdToString answer reverse lookups from two lazily built tables.
 * collectDependencies returns four further mappers from other libraries and packages.
 */
package com.minetix.platform.chat.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minetix.platform.chat.ui.databinding.ZmChatActionBarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatActionBarBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatActionBarMainBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogCommonCenterBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogInputLayoutBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogReportBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogReportBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatDialogShareEditBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatEditCardTitleInfoLayoutBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainSubBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentContactsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentConversationBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandChatMainBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSingleChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSpecialChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatEmojiBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemChatPanelMoreBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactRecentBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemContactsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemConversationBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemEmojiTabBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemEmojiTabBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTimeBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemReportReasonBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSpecialContactsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSpecialContactsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentGroupChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentGroupChatListBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSingleChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSingleChatListBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSpecialChatListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandFragmentSpecialChatListBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandItemChatMainTabBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLandItemChatMainTabBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatMenuPopupBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatMenuPopupBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatPopChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatPopChatReplyContentBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewReplyTipsBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingLandImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;




// Maps layout resource IDs to internal data-binding layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id of this module to an internal id between 1 and 170, with gaps.
   * SparseIntArray.get answers 0 for a key that was never put, so 0 cannot serve as an internal
   * id: getDataBinder reads any result of 0 or less as a layout this mapper does not handle. The
   * 165 is only a starting size, the array grows when needed, and the 73 puts below stay under it.
   * Every stored internal id has a case in exactly one dispatch method, the one whose block of 50
   * contains it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // Runs once during class initialization, so the table is complete before getDataBinder can
    // read it. Worked example: R.layout.zm_chat_action_bar maps to 1, getDataBinder computes (1 -
    // 1) / 50 = 0, and internalGetViewDataBinding0 handles it in case 1, choosing the portrait or
    // landscape class from the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_main, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, 3);
    // Internal ids are not contiguous: 4 and 6 to 11 are skipped here, and later runs skip more. A
    // skipped number is never stored as a value, so no lookup can yield it and no dispatch method
    // needs a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_conversation_sticky_header, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_input_layout, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_report, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share_edit, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_edit_card_title_info_layout, 21);
    // SparseIntArray keeps its keys in ascending order and finds them by binary search, so the
    // order of these puts changes neither the stored pairs nor how a lookup is done.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_sub, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_contacts, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_chat_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_chat_main, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_contacts, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_special_chat_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_panel_more, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_contact_recent, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_contacts, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_conversation, 48);
    // From internal id 52 onward the entries belong to the second block, since (52 - 1) / 50 = 1,
    // and internalGetViewDataBinding1 handles them. Ids 49 to 51 are not used, so the first block
    // ends at 48.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_destroy, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_from, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_to, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_from, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_to, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_hint, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_other, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_self, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_from, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_system_card_to, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_from, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_text_to, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_time, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_pop_chat_long_click, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_report_reason, 98);
    // Id 101 starts the third block: (101 - 1) / 50 = 2, while an id of 100 would still give (100
    // - 1) / 50 = 1. This entry and those up to zm_chat_view_reply_tips at 150 go to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_special_contacts, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_chat_title_bar, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_group_chat_list, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_single_chat_list, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_fragment_special_chat_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_land_item_chat_main_tab, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_menu_popup, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_pop_chat_reply_content, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_from, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to, 129);
    // The values jump from 129 to 141. No layout maps to 130 through 140, which is why
    // internalGetViewDataBinding2 has no cases between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_translate, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_from, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_system_card_to, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_from, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_reply_tips, 150);
    // Id 151 opens the fourth block, (151 - 1) / 50 = 3, so this entry and every later one, up to
    // 170, is served by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_search, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error, 153);
    // From here the layout names change from the zm_chat_ prefix to zm_room_. The numbering
    // carries on unbroken across the change, so both groups share one ID space and no ID may
    // repeat between them.
    // This is the last entry. Its ID, 165, must stay equal to the number of entries and to the
    // capacity above. When appending a layout, give it 166 and raise the capacity to 166 so the
    // arrays still fit exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_bottom, 166);
    // The last five values, 166 to 170, also fall in block 3 because (170 - 1) / 50 = 3. A value
    // above 200 would produce block 4, for which getDataBinder has no case, so such a layout would
    // get null from getDataBinder even with a correct tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_common_center, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_emoji_tab, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_emoji, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minetix.platform.chat.ui.R.layout.zm_chat_pop_chat_long_click, 170);
  }

  /**
   * Entry point for one inflated root view. A layout id this mapper does not know returns null
   * without looking at the view. A known id needs a non-null tag and then either yields a newly
   * constructed binding or throws IllegalArgumentException from the dispatch method when the tag
   * belongs to another layout or to a folder variant that has no class for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup turns a resource id into the internal id. A miss yields 0 and fails the test
    // below, so unknown layouts reach the final return null and the view's tag is never read for
    // them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // View.getTag returns Object, so the tag stays untyped. Each dispatch method compares it
      // with "...".equals(tag), which only succeeds for a String with identical content. A
      // non-String tag therefore matches nothing and ends in that layout's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged view is an error, not a miss. Throwing here keeps a null
        // tag from reaching the dispatch methods, whose messages would otherwise report Received:
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Each dispatch method handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds internal ids 1 to 50. Subtracting 1 first keeps 50 in this block, (50 - 1)
        // / 50 = 0, where 50 / 50 would have pushed it into block 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds ids 51 to 100. For example, 98 gives 97 / 50 = 1. Integer division
        // truncates, so every id in the range lands on the same value.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds ids 101 to 150. Id 150 gives 149 / 50 = 2, which is why
        // zm_chat_view_reply_tips is a case of internalGetViewDataBinding2 and not of the fourth
        // method.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds ids 151 to 200, which in this table are 151, 153 and 166 to 170.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or when a known id produces a block with no case above.
    // A dispatch method that finds no case for its id hands its own null back through the return
    // statements above.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty arrays return null before
   * anything else, which also keeps views[0] from being read out of range. For a known layout only
   * the first view's tag is checked, and a null tag there throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view overload, and 0 means the same thing
    // here: a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted. The tags of any further views play no part in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
    /**
     * Serves internal ids 1 to 48. Each case tests the view's tag against the exact tag strings of
     * one layout and constructs that layout's binding from the caller's component and view. A case
     * that tests one string accepts only the layout/ folder. A case that tests two also accepts
     * layout-land/ and returns the Land class for it. Any other tag reaches the case's throw, and
     * an id without a case falls through to return null.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch (internalId) {
            case 1: {
                // Matching is exact equality, so "layout/zm_chat_action_bar_main_0" fails here
                // even though it begins with the same characters, and case 2 handles it. The
                // literal is the receiver of equals, so even a null tag would only compare false.
                if ("layout/zm_chat_action_bar_0".equals(tag)) {
                    return new ZmChatActionBarBindingImpl(component, view);
                }
                // Both this tag and the portrait one come from the same resource id, so both
                // arrive as internal id 1. Only the folder prefix in the tag decides between
                // ZmChatActionBarBindingImpl and ZmChatActionBarBindingLandImpl.
                if ("layout-land/zm_chat_action_bar_0".equals(tag)) {
                    return new ZmChatActionBarBindingLandImpl(component, view);
                }
                // Reached by any tag that is neither of the two strings above, such as the tag of
                // another layout. The message names the expected layout and appends the received
                // tag through string concatenation.
                throw new IllegalArgumentException("The tag for zm_chat_action_bar is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/zm_chat_action_bar_main_0".equals(tag)) {
                    return new ZmChatActionBarMainBindingImpl(component, view);
                }
                // Id 2 has a single accepted tag, so a view tagged
                // "layout-land/zm_chat_action_bar_main_0" ends here with IllegalArgumentException
                // instead of getting a binding.
                throw new IllegalArgumentException("The tag for zm_chat_action_bar_main is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/zm_chat_avatar_layout_0".equals(tag)) {
                    return new ZmChatAvatarLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_avatar_layout is invalid. Received: " + tag);
            }
            // The jump from 3 to 5 mirrors the id table, which stores no layout under 4, so no tag
            // can lead to a missing case here.
            case 5: {
                if ("layout/zm_chat_conversation_sticky_header_0".equals(tag)) {
                    return new ZmChatConversationStickyHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_conversation_sticky_header is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/zm_chat_dialog_input_layout_0".equals(tag)) {
                    return new ZmChatDialogInputLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_dialog_input_layout is invalid. Received: " + tag);
            }
            // Id 17 accepts two tags. It builds ZmChatDialogReportBindingImpl for the layout/
            // folder and ZmChatDialogReportBindingLandImpl for layout-land/. Any other string for
            // this layout throws.
            case 17: {
                if ("layout/zm_chat_dialog_report_0".equals(tag)) {
                    return new ZmChatDialogReportBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_dialog_report_0".equals(tag)) {
                    return new ZmChatDialogReportBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_dialog_report is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/zm_chat_dialog_share_0".equals(tag)) {
                    return new ZmChatDialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_dialog_share is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/zm_chat_dialog_share_edit_0".equals(tag)) {
                    return new ZmChatDialogShareEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_dialog_share_edit is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/zm_chat_edit_card_title_info_layout_0".equals(tag)) {
                    return new ZmChatEditCardTitleInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_edit_card_title_info_layout is invalid. Received: " + tag);
            }
            // Ids 22 and 24 serve zm_chat_fragment_chat_main and zm_chat_fragment_chat_main_sub.
            // The _sub tag differs after the shared prefix, so exact equality keeps a view of one
            // from being bound as the other.
            case 22: {
                if ("layout/zm_chat_fragment_chat_main_0".equals(tag)) {
                    return new ZmChatFragmentChatMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/zm_chat_fragment_chat_main_sub_0".equals(tag)) {
                    return new ZmChatFragmentChatMainSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_chat_main_sub is invalid. Received: " + tag);
            }
            // Case 27 serves zm_chat_fragment_contacts. The separately numbered
            // zm_chat_fragment_land_contacts, id 33, has its own tag and a single portrait class,
            // so a view tagged for one of these layouts cannot be bound as the other.
            case 27: {
                if ("layout-land/zm_chat_fragment_contacts_0".equals(tag)) {
                    return new ZmChatFragmentContactsBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_fragment_contacts_0".equals(tag)) {
                    return new ZmChatFragmentContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_contacts is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/zm_chat_fragment_conversation_0".equals(tag)) {
                    return new ZmChatFragmentConversationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_conversation is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/zm_chat_fragment_group_chat_list_0".equals(tag)) {
                    return new ZmChatFragmentGroupChatListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_group_chat_list is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/zm_chat_fragment_group_list_0".equals(tag)) {
                    return new ZmChatFragmentGroupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_group_list is invalid. Received: " + tag);
            }
            // zm_chat_fragment_land_chat_main is a layout of its own with internal id 32, separate
            // from zm_chat_fragment_chat_main at 22. Its only accepted tag uses the layout/
            // folder.
            case 32: {
                if ("layout/zm_chat_fragment_land_chat_main_0".equals(tag)) {
                    return new ZmChatFragmentLandChatMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_land_chat_main is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/zm_chat_fragment_land_contacts_0".equals(tag)) {
                    return new ZmChatFragmentLandContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_land_contacts is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/zm_chat_fragment_single_chat_list_0".equals(tag)) {
                    return new ZmChatFragmentSingleChatListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_single_chat_list is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/zm_chat_fragment_special_chat_list_0".equals(tag)) {
                    return new ZmChatFragmentSpecialChatListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_fragment_special_chat_list is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/zm_chat_item_chat_panel_more_0".equals(tag)) {
                    return new ZmChatItemChatPanelMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_chat_panel_more is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/zm_chat_item_contact_recent_0".equals(tag)) {
                    return new ZmChatItemContactRecentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_contact_recent is invalid. Received: " + tag);
            }
            // Contact rows have two classes, one per folder. Each call runs new, so rows that are
            // bound separately get separate binding instances.
            case 47: {
                if ("layout/zm_chat_item_contacts_0".equals(tag)) {
                    return new ZmChatItemContactsBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_contacts_0".equals(tag)) {
                    return new ZmChatItemContactsBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_contacts is invalid. Received: " + tag);
            }
            // Case 48 is the highest id in this method. Ids 49 and 50 would belong to block 0 too,
            // but no layout uses them.
            case 48: {
                if ("layout/zm_chat_item_conversation_0".equals(tag)) {
                    return new ZmChatItemConversationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_conversation is invalid. Received: " + tag);
            }
        }
        // Reached only if the id has no case above. getDataBinder passes only values from the id
        // table, and every stored value from 1 to 50 has a case, so getDataBinder does not lead
        // here.
        return null;
    }

  /**
   * Picks and builds the binding implementation for a layout id, checking the layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Ids here run from 52 to 98. The tag is non-null because getDataBinder checked it before
    // dispatching, and the parameter named layoutId holds the internal id, not a resource id.
    switch(layoutId) {
      // A case with a single branch has no landscape variant. A view tagged
      // "layout-land/zm_chat_item_menu_chat_long_click_0" therefore throws here. If a landscape
      // copy of the layout is added, it needs its own branch.
      // The two branches test distinct strings, so checking "layout-land/" before "layout/" does
      // not change the result. Each tag can satisfy at most one equals.
      case 52: {
        if ("layout-land/zm_chat_item_message_destroy_0".equals(tag)) {
          return new ZmChatItemMessageDestroyBindingLandImpl(bindingComponent, view);
        }
        if ("layout/zm_chat_item_message_destroy_0".equals(tag)) {
          return new ZmChatItemMessageDestroyBindingImpl(bindingComponent, view);
        }
        // The message echoes the tag, so a log shows exactly which string failed to match either
        // literal.
        throw new IllegalArgumentException("The tag for zm_chat_item_message_destroy is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/zm_chat_item_message_edit_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageEditSystemCardFromBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_edit_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageEditSystemCardFromBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_edit_system_card_from is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout-land/zm_chat_item_message_edit_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageEditSystemCardToBindingLandImpl(bindingComponent, view);
        }
        if ("layout/zm_chat_item_message_edit_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageEditSystemCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_edit_system_card_to is invalid. Received: " + tag);
      }
      // Only a "layout/" tag is accepted for this flame gather card. A landscape-tagged view of it
      // throws, unlike the plain flame cards in cases 57 and 58, which have Land classes.
      // Both a portrait and a landscape binding exist for this card. Whichever class is built, the
      // caller receives it only as a ViewDataBinding.
      case 57: {
        if ("layout/zm_chat_item_message_flame_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageFlameSystemCardFromBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_flame_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageFlameSystemCardFromBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_system_card_from is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout-land/zm_chat_item_message_flame_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageFlameSystemCardToBindingLandImpl(bindingComponent, view);
        }
        if ("layout/zm_chat_item_message_flame_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageFlameSystemCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_system_card_to is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/zm_chat_item_message_hint_0".equals(tag)) {
          return new ZmChatItemMessageHintBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_hint_0".equals(tag)) {
          return new ZmChatItemMessageHintBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_hint is invalid. Received: " + tag);
      }
      // Id 68 has only a portrait class, while its neighbours 69 and 70 accept both folders. Each
      // case has to be read on its own to know which tags it takes.
      case 68: {
        if ("layout/zm_chat_item_message_none_0".equals(tag)) {
          return new ZmChatItemMessageNoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_none is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/zm_chat_item_message_none_other_0".equals(tag)) {
          return new ZmChatItemMessageNoneOtherBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_none_other_0".equals(tag)) {
          return new ZmChatItemMessageNoneOtherBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_none_other is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/zm_chat_item_message_none_self_0".equals(tag)) {
          return new ZmChatItemMessageNoneSelfBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_none_self_0".equals(tag)) {
          return new ZmChatItemMessageNoneSelfBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_none_self is invalid. Received: " + tag);
      }
      // Here the landscape check comes before the portrait one. Swapping them is harmless because
      // the two strings cannot both equal the same tag.
      // "rally_system_card" (77) is a different layout from "rally_system_card_from" (78) and
      // "rally_system_card_to" (79). Its tag does not satisfy the checks in those cases, and
      // theirs do not satisfy this one.
      // System cards have Land variants for both directions, while props, gift, golden egg and red
      // packet cards in cases 60 to 81 accept portrait tags only.
      case 83: {
        if ("layout/zm_chat_item_message_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageSystemCardFromBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageSystemCardFromBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_system_card_from is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout-land/zm_chat_item_message_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageSystemCardToBindingLandImpl(bindingComponent, view);
        }
        if ("layout/zm_chat_item_message_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageSystemCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_system_card_to is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout-land/zm_chat_item_message_text_from_0".equals(tag)) {
          return new ZmChatItemMessageTextFromBindingLandImpl(bindingComponent, view);
        }
        if ("layout/zm_chat_item_message_text_from_0".equals(tag)) {
          return new ZmChatItemMessageTextFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_text_from is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/zm_chat_item_message_text_to_0".equals(tag)) {
          return new ZmChatItemMessageTextToBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_text_to_0".equals(tag)) {
          return new ZmChatItemMessageTextToBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_text_to is invalid. Received: " + tag);
      }
      // The time row accepts only "layout/zm_chat_item_message_time_0". Any other tag for internal
      // id 87 throws.
      case 87: {
        if ("layout/zm_chat_item_message_time_0".equals(tag)) {
          return new ZmChatItemMessageTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_time is invalid. Received: " + tag);
      }
      // The allied war layouts in cases 89 to 91 share a name prefix. Because equality is exact,
      // "zm_chat_item_news_allied_war_0" never matches the "_action" or "_action_title" tags.
      // "order_song" (94) and "ordered_song" (95) differ by two letters. They are separate ids
      // with separate tags and classes.
      // The long-click popup has both orientations, but the long-click menu in case 51 has
      // portrait only. A landscape-tagged menu view throws.
      case 96: {
        if ("layout/zm_chat_item_pop_chat_long_click_0".equals(tag)) {
          return new ZmChatItemPopChatLongClickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_pop_chat_long_click is invalid. Received: " + tag);
      }
      // 98 is the highest id in this block. 99 and 100 have no layouts, so the block's range is
      // not used up to its end.
      case 98: {
        if ("layout/zm_chat_item_report_reason_0".equals(tag)) {
          return new ZmChatItemReportReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_report_reason is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block without a case. Every id from 51 to 100 in the table
    // has one, so getDataBinder does not lead here.
    return null;
  }

  /**
   * Serves ids 101 to 150, the largest of the four dispatch methods with 27 cases. Its pattern
   * matches the others: compare the tag with each accepted string, build the matching class,
   * otherwise throw for that layout.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
        case 101: {
          if ("layout/zm_chat_item_special_contacts_0".equals(tag)) {
            return new ZmChatItemSpecialContactsBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_item_special_contacts_0".equals(tag)) {
            return new ZmChatItemSpecialContactsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_item_special_contacts is invalid. Received: " + tag);
        }
        // Title bar id 102 takes only the layout/ tag. In this method the tag prefix, not the
        // layout's name, is what selects a Land class.
        case 102: {
          if ("layout/zm_chat_land_chat_title_bar_0".equals(tag)) {
            return new ZmChatLandChatTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_land_chat_title_bar is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/zm_chat_land_fragment_group_chat_list_0".equals(tag)) {
            return new ZmChatLandFragmentGroupChatListBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_land_fragment_group_chat_list_0".equals(tag)) {
            return new ZmChatLandFragmentGroupChatListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_land_fragment_group_chat_list is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout-land/zm_chat_land_fragment_single_chat_list_0".equals(tag)) {
            return new ZmChatLandFragmentSingleChatListBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_land_fragment_single_chat_list_0".equals(tag)) {
            return new ZmChatLandFragmentSingleChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_land_fragment_single_chat_list is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/zm_chat_land_fragment_special_chat_list_0".equals(tag)) {
            return new ZmChatLandFragmentSpecialChatListBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_land_fragment_special_chat_list_0".equals(tag)) {
            return new ZmChatLandFragmentSpecialChatListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_land_fragment_special_chat_list is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout-land/zm_chat_land_item_chat_main_tab_0".equals(tag)) {
            return new ZmChatLandItemChatMainTabBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_land_item_chat_main_tab_0".equals(tag)) {
            return new ZmChatLandItemChatMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_land_item_chat_main_tab is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/zm_chat_layout_chat_list_content_0".equals(tag)) {
            return new ZmChatLayoutChatListContentBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_layout_chat_list_content_0".equals(tag)) {
            return new ZmChatLayoutChatListContentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_layout_chat_list_content is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/zm_chat_menu_popup_0".equals(tag)) {
            return new ZmChatMenuPopupBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_menu_popup_0".equals(tag)) {
            return new ZmChatMenuPopupBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_menu_popup is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/zm_chat_name_layout_from_0".equals(tag)) {
            return new ZmChatNameLayoutFromBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_name_layout_from_0".equals(tag)) {
            return new ZmChatNameLayoutFromBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_name_layout_from is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/zm_chat_name_layout_to_0".equals(tag)) {
            return new ZmChatNameLayoutToBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_name_layout_to_0".equals(tag)) {
            return new ZmChatNameLayoutToBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_name_layout_to is invalid. Received: " + tag);
        }
        // The reply content popup accepts one tag and has no Land class, so a landscape tag for it
        // throws.
        case 115: {
          if ("layout/zm_chat_pop_chat_reply_content_0".equals(tag)) {
            return new ZmChatPopChatReplyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_pop_chat_reply_content is invalid. Received: " + tag);
        }
        // zm_chat_view_chat_input at 121 and zm_chat_view_chat_input_no at 122 are separate
        // layouts. "layout/zm_chat_view_chat_input_0" does not equal the _no_0 tag, so each view
        // reaches only its own class.
        case 121: {
          if ("layout/zm_chat_view_chat_input_0".equals(tag)) {
            return new ZmChatViewChatInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_chat_input is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/zm_chat_view_chat_input_no_0".equals(tag)) {
            return new ZmChatViewChatInputNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_chat_input_no is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/zm_chat_view_message_destroy_0".equals(tag)) {
            return new ZmChatViewMessageDestroyBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_view_message_destroy_0".equals(tag)) {
            return new ZmChatViewMessageDestroyBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_destroy is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout-land/zm_chat_view_message_edit_system_card_from_0".equals(tag)) {
            return new ZmChatViewMessageEditSystemCardFromBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_view_message_edit_system_card_from_0".equals(tag)) {
            return new ZmChatViewMessageEditSystemCardFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_edit_system_card_from is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout-land/zm_chat_view_message_edit_system_card_to_0".equals(tag)) {
            return new ZmChatViewMessageEditSystemCardToBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_view_message_edit_system_card_to_0".equals(tag)) {
            return new ZmChatViewMessageEditSystemCardToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_edit_system_card_to is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout-land/zm_chat_view_message_flame_system_card_from_0".equals(tag)) {
            return new ZmChatViewMessageFlameSystemCardFromBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_view_message_flame_system_card_from_0".equals(tag)) {
            return new ZmChatViewMessageFlameSystemCardFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_system_card_from is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout-land/zm_chat_view_message_flame_system_card_to_0".equals(tag)) {
            return new ZmChatViewMessageFlameSystemCardToBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_view_message_flame_system_card_to_0".equals(tag)) {
            return new ZmChatViewMessageFlameSystemCardToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_system_card_to is invalid. Received: " + tag);
        }
        // This case follows case 129 directly because nothing maps to 130 through 140. Both reply
        // tags are accepted, landscape tested first.
        case 141: {
          if ("layout-land/zm_chat_view_message_reply_0".equals(tag)) {
            return new ZmChatViewMessageReplyBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_view_message_reply_0".equals(tag)) {
            return new ZmChatViewMessageReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_reply is invalid. Received: " + tag);
        }
        // 143 and 144 each take only a portrait tag. A layout-land/ tag for either ends in that
        // case's throw.
        case 143: {
          if ("layout/zm_chat_view_message_send_to_status_0".equals(tag)) {
            return new ZmChatViewMessageSendToStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_send_to_status is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/zm_chat_view_message_send_translate_0".equals(tag)) {
            return new ZmChatViewMessageSendTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_send_translate is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/zm_chat_view_message_system_card_from_0".equals(tag)) {
            return new ZmChatViewMessageSystemCardFromBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_view_message_system_card_from_0".equals(tag)) {
            return new ZmChatViewMessageSystemCardFromBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_system_card_from is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/zm_chat_view_message_system_card_to_0".equals(tag)) {
            return new ZmChatViewMessageSystemCardToBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_view_message_system_card_to_0".equals(tag)) {
            return new ZmChatViewMessageSystemCardToBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_system_card_to is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout-land/zm_chat_view_message_text_from_0".equals(tag)) {
            return new ZmChatViewMessageTextFromBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_view_message_text_from_0".equals(tag)) {
            return new ZmChatViewMessageTextFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_text_from is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/zm_chat_view_message_text_to_0".equals(tag)) {
            return new ZmChatViewMessageTextToBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_view_message_text_to_0".equals(tag)) {
            return new ZmChatViewMessageTextToBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_text_to is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout-land/zm_chat_view_message_translate_0".equals(tag)) {
            return new ZmChatViewMessageTranslateBindingLandImpl(component, view);
          }
          if ("layout/zm_chat_view_message_translate_0".equals(tag)) {
            return new ZmChatViewMessageTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_translate is invalid. Received: " + tag);
        }
        // 150 is the last id of block 2, since (150 - 1) / 50 = 2. The next id, 151, is handled by
        // internalGetViewDataBinding3.
        case 150: {
          if ("layout/zm_chat_view_reply_tips_0".equals(tag)) {
            return new ZmChatViewReplyTipsBindingImpl(component, view);
          }
          if ("layout-land/zm_chat_view_reply_tips_0".equals(tag)) {
            return new ZmChatViewReplyTipsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_reply_tips is invalid. Received: " + tag);
        }
    }
    // Every table value from 101 to 150 has a case above, so getDataBinder does not lead to this
    // return.
    return null;
  }

  /**
   * Serves ids 151 to 200, of which the table uses 151, 153 and 166 to 170. It uses the same tag
   * test and throw as the other three dispatch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Two tags and two classes: a search view tagged with layout-land/ gets
      // ZmChatViewSearchBindingLandImpl, a layout/ one gets ZmChatViewSearchBindingImpl.
      case  151: {
        if ("layout/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_search is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout-land/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_tab_content_error is invalid. Received: " + tag);
      }
      // Id 166 follows 153 directly in this switch because ids 154 to 165 have no layouts. It
      // accepts only the portrait tag.
      case  166: {
        if ("layout/zm_chat_action_bar_bottom_0".equals(tag)) {
          return new ZmChatActionBarBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_action_bar_bottom is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/zm_chat_dialog_common_center_0".equals(tag)) {
          return new ZmChatDialogCommonCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_dialog_common_center is invalid. Received: " + tag);
      }
      // The emoji tab is the only one of ids 166 to 170 with a landscape class. The other four
      // take a single layout/ tag.
      case  168: {
        if ("layout/zm_chat_item_emoji_tab_0".equals(tag)) {
          return new ZmChatItemEmojiTabBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_item_emoji_tab_0".equals(tag)) {
          return new ZmChatItemEmojiTabBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_emoji_tab is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/zm_chat_item_chat_emoji_0".equals(tag)) {
          return new ZmChatItemChatEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_chat_emoji is invalid. Received: " + tag);
      }
      // zm_chat_pop_chat_long_click at 170 differs from zm_chat_item_pop_chat_long_click at 96 by
      // the item_ segment, so neither tag can match the other's case.
      case  170: {
        if ("layout/zm_chat_pop_chat_long_click_0".equals(tag)) {
          return new ZmChatPopChatLongClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_pop_chat_long_click is invalid. Received: " + tag);
      }
    }
    // Every table value from 151 upward has a case above, so getDataBinder does not lead to this
    // line.
    return null;
  }

  /**
   * Goes from a tag string back to the R.layout id, answering 0 for a null or unknown tag. Both
   * folder variants of a layout give the same id, so "layout/zm_chat_item_message_time_0" and
   * "layout-land/zm_chat_item_message_time_0" both return R.layout.zm_chat_item_message_time.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also skips reading InnerLayoutIdLookup, so a call with a null tag does not
    // build that map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block and builds every
    // entry. Later calls only hash the tag and compare keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, and unboxing it would throw NullPointerException, so the null
    // is turned into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name from InnerBrLookup. For example, 11 gives "item" and
   * 0 gives "_all". An id outside 0 to 26 gives null, because SparseArray.get returns null for a
   * key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first runs that class's static block. No other
    // method in this class reads it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding four new mapper instances on each call, with nothing cached here.
   * The first comes from the androidx data-binding base adapters library, and the other three come
   * from other packages of this platform.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below, so the list's backing array is not
    // grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minetix.platform.base.DataBinderMapperImpl());
    result.add(new com.minetix.platform.chat.data.DataBinderMapperImpl());
    result.add(new com.minetix.platform.sdk.ui.DataBinderMapperImpl());
    return result;
  }


    /**
     * Holder for the id-to-name table. Java initializes a nested static class only on first use,
     * so the puts below run the first time convertBrIdToString reads sKeys, not when
     * DataBinderMapperImpl itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Keys are plain ints, so neither put nor get boxes them. The keys run densely from 0 to
         * 26, exactly the 27 of the initial capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(27);
        static {
            // Id 0 is "_all". Ids 1 to 26 follow in alphabetical order of the names, from
            // "avatarUrl" to "viewModel".
            sKeys.put(0, "_all");
            sKeys.put(1, "avatarUrl");
            sKeys.put(2, "btnBgType");
            sKeys.put(3, "btnContent");
            sKeys.put(4, "callback");
            sKeys.put(5, "canClick");
            sKeys.put(6, "defaultDrawableSrc");
            sKeys.put(7, "defaultSmallDrawableSrc");
            sKeys.put(8, "fullAvatar");
            sKeys.put(9, "headPicUrl");
            sKeys.put(10, "hideRight");
            sKeys.put(11, "item");
            sKeys.put(12, "land");
            sKeys.put(13, "msg");
            sKeys.put(14, "replyContent");
            sKeys.put(15, "searchSizeKey");
            sKeys.put(16, "searchTextColorKey");
            sKeys.put(17, "searchTextHintColorKey");
            sKeys.put(18, "selectedDrawableSrc");
            sKeys.put(19, "selectedSmallDrawableSrc");
            sKeys.put(20, "tipsContent");
            sKeys.put(21, "title");
            sKeys.put(22, "titleColorKey");
            sKeys.put(23, "titleFontSizeKey");
            sKeys.put(24, "titleTopMargin");
            sKeys.put(25, "userId");
            sKeys.put(26, "viewModel");
        }
    }


  /**
   * Maps layout tags to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 120 keys. A requested capacity of 220 makes HashMap use 256 buckets with a resize
     * threshold of 192 at the default 0.75 load factor, so all 120 puts complete without a rehash.
     * Lookups use String.equals on the whole key, so a tag must match character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(220);

    static {
      // Each key is a folder prefix, a layout name and the suffix _0. A layout listed under both
      // prefixes gets two keys with one value, as in these two lines, so getLayoutId's result does
      // not show which folder the tag named.
      sKeys.put("layout/zm_chat_action_bar_0", com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar);
      sKeys.put("layout-land/zm_chat_action_bar_0", com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar);
      sKeys.put("layout/zm_chat_action_bar_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_main);
      sKeys.put("layout/zm_chat_avatar_layout_0", com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout);
      sKeys.put("layout/zm_chat_conversation_sticky_header_0", com.minetix.platform.chat.ui.R.layout.zm_chat_conversation_sticky_header);
      sKeys.put("layout/zm_chat_dialog_input_layout_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_input_layout);
      sKeys.put("layout/zm_chat_dialog_report_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_report);
      sKeys.put("layout-land/zm_chat_dialog_report_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_report);
      sKeys.put("layout/zm_chat_dialog_share_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share);
      sKeys.put("layout/zm_chat_dialog_share_edit_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_share_edit);
      sKeys.put("layout/zm_chat_edit_card_title_info_layout_0", com.minetix.platform.chat.ui.R.layout.zm_chat_edit_card_title_info_layout);
      sKeys.put("layout/zm_chat_fragment_chat_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main);
      sKeys.put("layout/zm_chat_fragment_chat_main_sub_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_chat_main_sub);
      sKeys.put("layout-land/zm_chat_fragment_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_contacts);
      sKeys.put("layout/zm_chat_fragment_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_contacts);
      sKeys.put("layout/zm_chat_fragment_conversation_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation);
      sKeys.put("layout/zm_chat_fragment_group_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_chat_list);
      sKeys.put("layout/zm_chat_fragment_group_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_list);
      sKeys.put("layout-land/zm_chat_fragment_group_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_group_list);
      sKeys.put("layout/zm_chat_fragment_land_chat_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_chat_main);
      sKeys.put("layout-land/zm_chat_fragment_land_chat_main_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_chat_main);
      sKeys.put("layout/zm_chat_fragment_land_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_land_contacts);
      sKeys.put("layout/zm_chat_fragment_single_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list);
      sKeys.put("layout/zm_chat_fragment_special_chat_list_0", com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_special_chat_list);
      sKeys.put("layout/zm_chat_item_chat_panel_more_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_panel_more);
      sKeys.put("layout/zm_chat_item_contact_recent_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contact_recent);
      sKeys.put("layout-land/zm_chat_item_contact_recent_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contact_recent);
      sKeys.put("layout/zm_chat_item_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contacts);
      sKeys.put("layout-land/zm_chat_item_contacts_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_contacts);
      sKeys.put("layout/zm_chat_item_conversation_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_conversation);
      sKeys.put("layout-land/zm_chat_item_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_destroy);
      sKeys.put("layout/zm_chat_item_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_destroy);
      sKeys.put("layout/zm_chat_item_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_item_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_item_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_item_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_item_message_hint_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_hint);
      sKeys.put("layout-land/zm_chat_item_message_hint_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_hint);
      sKeys.put("layout/zm_chat_item_message_none_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none);
      sKeys.put("layout/zm_chat_item_message_none_other_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_other);
      sKeys.put("layout-land/zm_chat_item_message_none_other_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_other);
      sKeys.put("layout/zm_chat_item_message_none_self_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_self);
      sKeys.put("layout-land/zm_chat_item_message_none_self_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_none_self);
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
      sKeys.put("layout/zm_chat_item_pop_chat_long_click_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_pop_chat_long_click);
      sKeys.put("layout-land/zm_chat_item_pop_chat_long_click_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_pop_chat_long_click);
      sKeys.put("layout/zm_chat_item_report_reason_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_report_reason);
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
      sKeys.put("layout/zm_chat_layout_chat_list_content_0", com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content);
      sKeys.put("layout-land/zm_chat_layout_chat_list_content_0", com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content);
      sKeys.put("layout/zm_chat_menu_popup_0", com.minetix.platform.chat.ui.R.layout.zm_chat_menu_popup);
      sKeys.put("layout-land/zm_chat_menu_popup_0", com.minetix.platform.chat.ui.R.layout.zm_chat_menu_popup);
      sKeys.put("layout/zm_chat_name_layout_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from);
      sKeys.put("layout-land/zm_chat_name_layout_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from);
      sKeys.put("layout/zm_chat_name_layout_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to);
      sKeys.put("layout-land/zm_chat_name_layout_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to);
      sKeys.put("layout/zm_chat_pop_chat_reply_content_0", com.minetix.platform.chat.ui.R.layout.zm_chat_pop_chat_reply_content);
      sKeys.put("layout/zm_chat_view_chat_input_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input);
      sKeys.put("layout-land/zm_chat_view_chat_input_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input);
      // The order within a pair varies, with landscape first here. It has no effect, because the
      // keys are distinct and HashMap keeps no insertion order.
      sKeys.put("layout-land/zm_chat_view_chat_input_no_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no);
      sKeys.put("layout/zm_chat_view_chat_input_no_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no);
      sKeys.put("layout/zm_chat_view_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy);
      sKeys.put("layout-land/zm_chat_view_message_destroy_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy);
      sKeys.put("layout-land/zm_chat_view_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_from);
      sKeys.put("layout/zm_chat_view_message_edit_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to);
      sKeys.put("layout/zm_chat_view_message_edit_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_edit_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from);
      sKeys.put("layout/zm_chat_view_message_flame_system_card_from_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from);
      sKeys.put("layout-land/zm_chat_view_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to);
      sKeys.put("layout/zm_chat_view_message_flame_system_card_to_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to);
      sKeys.put("layout-land/zm_chat_view_message_reply_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply);
      sKeys.put("layout/zm_chat_view_message_reply_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply);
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
      sKeys.put("layout-land/zm_chat_view_tab_content_error_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error);
      sKeys.put("layout/zm_chat_view_tab_content_error_0", com.minetix.platform.chat.ui.R.layout.zm_chat_view_tab_content_error);
      // The zm_room_ layouts are read from the same R class as the zm_chat_ ones. They must exist
      // in this package's resources for these lines to compile.
      // This is the 220th put. Adding or removing an entry changes the count that the capacity
      // above was sized to.
      sKeys.put("layout/zm_chat_action_bar_bottom_0", com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_bottom);
      // Each of these keys maps to an R.layout constant that INTERNAL_LAYOUT_ID_LOOKUP also uses
      // as a key. An id returned by getLayoutId for such a tag can therefore be passed to
      // getDataBinder and lead to internal ids 166 to 170.
      sKeys.put("layout/zm_chat_dialog_common_center_0", com.minetix.platform.chat.ui.R.layout.zm_chat_dialog_common_center);
      sKeys.put("layout/zm_chat_item_emoji_tab_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_emoji_tab);
      sKeys.put("layout-land/zm_chat_item_emoji_tab_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_emoji_tab);
      sKeys.put("layout/zm_chat_item_chat_emoji_0", com.minetix.platform.chat.ui.R.layout.zm_chat_item_chat_emoji);
      // With this put the map holds the tags of all five layouts numbered 166 to 170. The emoji
      // tab is the one among them with two keys.
      sKeys.put("layout/zm_chat_pop_chat_long_click_0", com.minetix.platform.chat.ui.R.layout.zm_chat_pop_chat_long_click);
    }
  }
}
