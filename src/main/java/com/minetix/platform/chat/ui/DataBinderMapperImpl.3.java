package com.minetix.platform.chat.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMenuChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameGatherSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameGatherSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameTreasureSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGiftCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGiftCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGoldenEggCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGoldenEggCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGvgSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePropsSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePropsSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePutOutFireCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePutOutFireCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRedPacketCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRedPacketCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageReplyEmojiBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTimeBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTimeBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTreasureRewardSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsOutbreakWarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderSongBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderedSongBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemRedPacketReceiveBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemReportReasonBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberTitleBindingLandImpl;

/**
 * Maps layout ids 51 to 100 to their binding classes. Each id accepts only its own tag strings, so
 * a view inflated from one layout can never be bound with another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks and builds the binding implementation for a layout id, checking the layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The case numbers are the only link between layoutId and a layout name. If an id is
    // renumbered without changing the caller's value, a different case is chosen and its tag check
    // throws, rather than binding the wrong class.
    switch(layoutId) {
      // A case with a single branch has no landscape variant. A view tagged
      // "layout-land/zm_chat_item_menu_chat_long_click_0" therefore throws here. If a landscape
      // copy of the layout is added, it needs its own branch.
      case 51: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A null tag falls through to the IllegalArgumentException below,
        // with "Received: null" in its message.
        if ("layout/zm_chat_item_menu_chat_long_click_0".equals(tag)) {
          return new ZmChatItemMenuChatLongClickBindingImpl(bindingComponent, view);
        }
        // This is reached for a known id whose tag matches none of its branches, for example a tag
        // with a different folder prefix or a different trailing suffix. It is distinct from the
        // null returned for unknown ids.
        throw new IllegalArgumentException("The tag for zm_chat_item_menu_chat_long_click is invalid. Received: " + tag);
      }
      // The two branches test distinct strings, so checking "layout-land/" before "layout/" does
      // not change the result. Each tag can satisfy at most one equals.
      case 52: {
        // The "layout-land/" prefix selects the Land class. For an identical "layout/" name, the
        // non-Land class is chosen instead. The folder part of the tag, not the device's current
        // orientation, decides the class.
        if ("layout-land/zm_chat_item_message_destroy_0".equals(tag)) {
          return new ZmChatItemMessageDestroyBindingLandImpl(bindingComponent, view);
        }
        if ("layout/zm_chat_item_message_destroy_0".equals(tag)) {
          return new ZmChatItemMessageDestroyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_destroy is invalid. Received: " + tag);
      }
      // Both variants are accepted for this id. Portrait is tested first here, but the order does
      // not matter for the same reason as in case 52.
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
      case 55: {
        if ("layout/zm_chat_item_message_flame_gather_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageFlameGatherSystemCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_gather_system_card_from is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/zm_chat_item_message_flame_gather_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageFlameGatherSystemCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_gather_system_card_to is invalid. Received: " + tag);
      }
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
      case 59: {
        if ("layout/zm_chat_item_message_flame_treasure_system_card_0".equals(tag)) {
          return new ZmChatItemMessageFlameTreasureSystemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_treasure_system_card is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/zm_chat_item_message_gift_card_from_0".equals(tag)) {
          return new ZmChatItemMessageGiftCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_gift_card_from is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/zm_chat_item_message_gift_card_to_0".equals(tag)) {
          return new ZmChatItemMessageGiftCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_gift_card_to is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/zm_chat_item_message_golden_egg_card_from_0".equals(tag)) {
          return new ZmChatItemMessageGoldenEggCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_golden_egg_card_from is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/zm_chat_item_message_golden_egg_card_to_0".equals(tag)) {
          return new ZmChatItemMessageGoldenEggCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_golden_egg_card_to is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/zm_chat_item_message_gvg_system_card_0".equals(tag)) {
          return new ZmChatItemMessageGvgSystemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_gvg_system_card is invalid. Received: " + tag);
      }
      // Matching is by whole-string equality, not prefix. "layout/zm_chat_item_message_hint_0"
      // matches, while a tag carrying the same name with a different suffix does not.
      case 65: {
        if ("layout/zm_chat_item_message_hint_0".equals(tag)) {
          return new ZmChatItemMessageHintBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_hint_0".equals(tag)) {
          return new ZmChatItemMessageHintBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_hint is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/zm_chat_item_message_milestone_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageMilestoneSystemCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_milestone_system_card_from is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/zm_chat_item_message_milestone_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageMilestoneSystemCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_milestone_system_card_to is invalid. Received: " + tag);
      }
      // This "none" layout is separate from "none_other" (69) and "none_self" (70). Each has its
      // own id and its own tags, and none of them accepts another's tag.
      case 68: {
        if ("layout/zm_chat_item_message_none_0".equals(tag)) {
          return new ZmChatItemMessageNoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_none is invalid. Received: " + tag);
      }
      // Both orientations are accepted. The Land class is built only for a tag starting with
      // "layout-land/".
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
      case 71: {
        if ("layout-land/zm_chat_item_message_pic_from_0".equals(tag)) {
          return new ZmChatItemMessagePicFromBindingLandImpl(bindingComponent, view);
        }
        if ("layout/zm_chat_item_message_pic_from_0".equals(tag)) {
          return new ZmChatItemMessagePicFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_pic_from is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/zm_chat_item_message_pic_to_0".equals(tag)) {
          return new ZmChatItemMessagePicToBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_pic_to_0".equals(tag)) {
          return new ZmChatItemMessagePicToBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_pic_to is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/zm_chat_item_message_props_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessagePropsSystemCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_props_system_card_from is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/zm_chat_item_message_props_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessagePropsSystemCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_props_system_card_to is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/zm_chat_item_message_put_out_fire_card_from_0".equals(tag)) {
          return new ZmChatItemMessagePutOutFireCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_put_out_fire_card_from is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/zm_chat_item_message_put_out_fire_card_to_0".equals(tag)) {
          return new ZmChatItemMessagePutOutFireCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_put_out_fire_card_to is invalid. Received: " + tag);
      }
      // "rally_system_card" (77) is a different layout from "rally_system_card_from" (78) and
      // "rally_system_card_to" (79). Its tag does not satisfy the checks in those cases, and
      // theirs do not satisfy this one.
      case 77: {
        if ("layout/zm_chat_item_message_rally_system_card_0".equals(tag)) {
          return new ZmChatItemMessageRallySystemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/zm_chat_item_message_rally_system_card_from_0".equals(tag)) {
          return new ZmChatItemMessageRallySystemCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card_from is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/zm_chat_item_message_rally_system_card_to_0".equals(tag)) {
          return new ZmChatItemMessageRallySystemCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card_to is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/zm_chat_item_message_red_packet_card_from_0".equals(tag)) {
          return new ZmChatItemMessageRedPacketCardFromBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_red_packet_card_from is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/zm_chat_item_message_red_packet_card_to_0".equals(tag)) {
          return new ZmChatItemMessageRedPacketCardToBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_red_packet_card_to is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/zm_chat_item_message_reply_emoji_0".equals(tag)) {
          return new ZmChatItemMessageReplyEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_reply_emoji is invalid. Received: " + tag);
      }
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
      case 87: {
        if ("layout/zm_chat_item_message_time_0".equals(tag)) {
          return new ZmChatItemMessageTimeBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_message_time_0".equals(tag)) {
          return new ZmChatItemMessageTimeBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_time is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/zm_chat_item_message_treasure_reward_system_card_0".equals(tag)) {
          return new ZmChatItemMessageTreasureRewardSystemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_message_treasure_reward_system_card is invalid. Received: " + tag);
      }
      // The allied war layouts in cases 89 to 91 share a name prefix. Because equality is exact,
      // "zm_chat_item_news_allied_war_0" never matches the "_action" or "_action_title" tags.
      case 89: {
        if ("layout/zm_chat_item_news_allied_war_0".equals(tag)) {
          return new ZmChatItemNewsAlliedWarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/zm_chat_item_news_allied_war_action_0".equals(tag)) {
          return new ZmChatItemNewsAlliedWarActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war_action is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/zm_chat_item_news_allied_war_action_title_0".equals(tag)) {
          return new ZmChatItemNewsAlliedWarActionTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war_action_title is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/zm_chat_item_news_outbreak_war_0".equals(tag)) {
          return new ZmChatItemNewsOutbreakWarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_news_outbreak_war is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/zm_chat_item_news_title_0".equals(tag)) {
          return new ZmChatItemNewsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_news_title is invalid. Received: " + tag);
      }
      // "order_song" (94) and "ordered_song" (95) differ by two letters. They are separate ids
      // with separate tags and classes.
      case 94: {
        if ("layout/zm_chat_item_order_song_0".equals(tag)) {
          return new ZmChatItemOrderSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_order_song is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/zm_chat_item_ordered_song_0".equals(tag)) {
          return new ZmChatItemOrderedSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_ordered_song is invalid. Received: " + tag);
      }
      // The long-click popup has both orientations, but the long-click menu in case 51 has
      // portrait only. A landscape-tagged menu view throws.
      case 96: {
        if ("layout/zm_chat_item_pop_chat_long_click_0".equals(tag)) {
          return new ZmChatItemPopChatLongClickBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_pop_chat_long_click_0".equals(tag)) {
          return new ZmChatItemPopChatLongClickBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_pop_chat_long_click is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/zm_chat_item_red_packet_receive_0".equals(tag)) {
          return new ZmChatItemRedPacketReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_red_packet_receive is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/zm_chat_item_report_reason_0".equals(tag)) {
          return new ZmChatItemReportReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_report_reason is invalid. Received: " + tag);
      }
      // Both the at-member row (99) and its title (100) accept portrait and landscape tags.
      case 99: {
        if ("layout/zm_chat_item_select_at_member_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_select_at_member_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_select_at_member is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/zm_chat_item_select_at_member_title_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberTitleBindingImpl(bindingComponent, view);
        }
        if ("layout-land/zm_chat_item_select_at_member_title_0".equals(tag)) {
          return new ZmChatItemSelectAtMemberTitleBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_item_select_at_member_title is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach here. They yield null instead of an exception, so callers
    // must check for null. A known id with a bad tag always throws before this line.
    return null;
  }

}
