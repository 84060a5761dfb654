/*
 * Concrete binding for a conversation row that can swipe to reveal delete controls. mapBindings
 * fills a 13-slot array from the id map and the included avatar layout, and the base constructor
 * receives the typed views. One ChannelInfo item is bound, and a nested ZmChatAvatarLayoutBinding
 * is tracked as local field 0, so invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to it. Dirty bits: 0x1 means the avatar changed, 0x2 means the item was set, and
 * 0x4 means a full invalidate. executeBindings redraws the row when 0x2 or 0x4 is set and always
 * runs the avatar's bindings afterwards.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemConversationBindingImpl extends ZmChatItemConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 slots. The include says the view in slot 4 (clContent) holds a zm_chat_avatar_layout
    // whose binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(4, new String[] {"zm_chat_avatar_layout"}, new int[] {5}, new int[] {R.layout.zm_chat_avatar_layout});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the constructor casts; slots 6 to 9 have no id and are found
    // by tag.
    sViewsWithIds.put(R.id.fl_conversation_slide_container, 1);
    sViewsWithIds.put(R.id.fl_conversation_delete, 2);
    sViewsWithIds.put(R.id.fl_conversation_confirm_delete, 3);
    sViewsWithIds.put(R.id.tv_conversation_delete, 12);
    sViewsWithIds.put(R.id.iv_status, 10);
    sViewsWithIds.put(R.id.view_conversation_divider, 11);
  }

  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ZmChatItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: the avatar binding, handled as case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (ZmChatAvatarLayoutBinding) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout) bindings[0]
        , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[7]
        , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[12]
        , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[6]
        , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[8]
        , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[9]
        , (android.view.View) bindings[11]
        );
    // Links the avatar binding to this one, so a rebind request from the avatar goes through this
    // binding.
    setContainedBinding(this.icChatAvatar);
    // Clears the marker tags on the views that expressions write to.
    this.swipeItem.setTag(null);
    this.clContent.setTag(null);
    this.tvName.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvUnreadCount.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; the avatar is invalidated separately on the next line.
      mDirtyFlags = 0x4L;
    }
    // Without this, a full refresh would skip the nested avatar.
    icChatAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row counts as pending while its avatar still has work to do.
    if (icChatAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // Only BR.item is accepted, cast unchecked to ChannelInfo.
      setItem((com.minetix.platform.chat.data.model.ChannelInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x2 is the item bit; OR keeps any pending 0x1 or 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The avatar gets the same owner, so anything it observes follows this row's lifecycle.
    icChatAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcChatAvatar((ZmChatAvatarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcChatAvatar(ZmChatAvatarLayoutBinding IcChatAvatar, int fieldId) {
    // Only a whole-binding change (BR._all) marks the avatar dirty; other field ids return false
    // and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.minetix.platform.chat.data.model.ChannelInfo item = mItem;
    // 0x6 matches an item change or a full invalidate; an avatar-only change (0x1) skips the row
    // and goes straight to the avatar below.
    if ((dirtyFlags & 0x6L) != 0) {
      if (item != null) {
        this.icChatAvatar.setAvatarUrl(item.getHeadPicUrl());
        this.icChatAvatar.setUserId(item.getUserId());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getShowName());
        // A non-empty draft takes precedence over the last message. getDraftContent must not
        // return null, or isEmpty throws.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item.getDraftContent().isEmpty() ? item.getLastContent() : item.getDraftContent());
        // DateFormat.format treats the value as epoch milliseconds. A value of 0 or less gives
        // null text, so the time is blank.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item.getLastTime() > 0 ? android.text.format.DateFormat.format("HH:mm", item.getLastTime()) : null);
        // Example: 150 shows "99+", 7 shows "7", and 0 shows "0", which the next line hides.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
        this.tvUnreadCount.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
      }
      // Chooses the pinned or default background from getTop; a null item leaves the current
      // background.
      if (item != null) this.clContent.setBackgroundResource(item.getTop() ? com.minetix.platform.chat.skin.R.drawable.ui_v_chat_bg_player_ontop : com.minetix.platform.chat.skin.R.drawable.ui_v_chat_bg_player_defalut);
    }
    // Runs on every pass, so the avatar still applies its own pending changes when the row's item
    // is unchanged.
    executeBindingsOn(icChatAvatar);
  }

  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icChatAvatar
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
