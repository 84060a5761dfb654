package com.minetix.platform.chat.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameTreasureSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewSpecialTopBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatViewTabContentErrorBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomBgItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogMemberListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomDialogRequestSpeakLoadingBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentChatBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentCreateBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomFragmentListBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomListItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomMemberItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomRequestSpeakItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatItemBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmRoomSeatOptionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and view tags to the generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 165 and match this capacity. Id 0 is never used, so a missing key
   * (which reads back as 0) means the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, internal id 151 gives (151 - 1) / 50 = 3, which goes to
    // internalGetViewDataBinding3. Ids 1 to 50 go to block 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is unknown here. Returning null lets the caller try the mappers listed
    // in collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the exact layout file and its variant. Without it the right binding class
      // cannot be chosen, so this fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each dispatch method handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout 130 is inflated as several root views. Every other known id falls through to
      // null here.
      switch(localizedLayoutId) {
        case  130: {
          if ("layout/zm_chat_view_message_flame_treasure_system_card_0".equals(tag)) {
            return new ZmChatViewMessageFlameTreasureSystemCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for zm_chat_view_message_flame_treasure_system_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles internal ids 151 to 165. A known id with a tag that fits none of its variants throws,
   * so a layout whose tags are out of step with this table fails loudly. An id with no case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  151: {
        // The tag picks the binding class. The default and land variants of one layout get
        // different implementations.
        if ("layout/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingImpl(component, view);
        }
        if ("layout-land/zm_chat_view_search_0".equals(tag)) {
          return new ZmChatViewSearchBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_search is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/zm_chat_view_special_top_0".equals(tag)) {
          return new ZmChatViewSpecialTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_special_top is invalid. Received: " + tag);
      }
      case  153: {
        // Each tag is compared exactly, so the order of the land and default checks does not
        // change the result.
        if ("layout-land/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingLandImpl(component, view);
        }
        if ("layout/zm_chat_view_tab_content_error_0".equals(tag)) {
          return new ZmChatViewTabContentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_chat_view_tab_content_error is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/zm_room_bg_item_0".equals(tag)) {
          return new ZmRoomBgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_bg_item is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/zm_room_dialog_member_list_0".equals(tag)) {
          return new ZmRoomDialogMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_member_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/zm_room_dialog_request_speak_list_0".equals(tag)) {
          return new ZmRoomDialogRequestSpeakListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_request_speak_list is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/zm_room_dialog_request_speak_loading_0".equals(tag)) {
          return new ZmRoomDialogRequestSpeakLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_dialog_request_speak_loading is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/zm_room_fragment_chat_0".equals(tag)) {
          return new ZmRoomFragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_chat is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/zm_room_fragment_create_0".equals(tag)) {
          return new ZmRoomFragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_create is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/zm_room_fragment_list_0".equals(tag)) {
          return new ZmRoomFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_fragment_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/zm_room_list_item_0".equals(tag)) {
          return new ZmRoomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_list_item is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/zm_room_member_item_0".equals(tag)) {
          return new ZmRoomMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_member_item is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/zm_room_request_speak_item_0".equals(tag)) {
          return new ZmRoomRequestSpeakItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_request_speak_item is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/zm_room_seat_item_0".equals(tag)) {
          return new ZmRoomSeatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_seat_item is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/zm_room_seat_option_dialog_0".equals(tag)) {
          return new ZmRoomSeatOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zm_room_seat_option_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag. Both give 0, the same "not found" value used by
    // the id lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list. Every listed module's mapper covers its own layouts, so ids
    // missing here can still be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minetix.platform.base.DataBinderMapperImpl());
    result.add(new com.minetix.platform.chat.data.DataBinderMapperImpl());
    result.add(new com.minetix.platform.sdk.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(220);
  }
}
