/*
 * Declares the view handles and the bindable ChannelInfo for the zm_chat_item_conversation layout,
 * including a swipe container, delete and confirm-delete frames, the avatar include and several
 * text views. Subclasses implement setItem and write the views; this class only stores the handles
 * it is given and offers factories that inflate the layout or attach to an existing view through
 * ViewDataBinding. Inflate or bind first, then call setItem.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;
import com.minetix.platform.chat.ui.view.text.ZTextView;

public abstract class ZmChatItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flConversationConfirmDelete;

  @NonNull
  public final FrameLayout flConversationDelete;

  /**
   * Typed as LinearLayout, so code using it gets LinearLayout methods rather than FrameLayout
   * ones.
   */
  @NonNull
  public final LinearLayout flConversationSlideContainer;

  /**
   * Nested binding for the included avatar layout, not a view, so its contents are reached through
   * that binding.
   */
  @NonNull
  public final ZmChatAvatarLayoutBinding icChatAvatar;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Swipe container typed as SwipeRevealLayout, so its reveal behavior is whatever that class
   * provides.
   */
  @NonNull
  public final SwipeRevealLayout swipeItem;

  /**
   * Typed as ZLinkEmotionTextView, unlike the other text handles, which are ZTextView.
   */
  @NonNull
  public final ZLinkEmotionTextView tvContent;

  @NonNull
  public final ZTextView tvConversationDelete;

  @NonNull
  public final ZTextView tvName;

  @NonNull
  public final ZTextView tvTime;

  @NonNull
  public final ZTextView tvUnreadCount;

  @NonNull
  public final View viewConversationDivider;

  @Bindable
  protected ChannelInfo mItem;

  protected ZmChatItemConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent,
      FrameLayout flConversationConfirmDelete, FrameLayout flConversationDelete,
      LinearLayout flConversationSlideContainer, ZmChatAvatarLayoutBinding icChatAvatar,
      ImageView ivStatus, SwipeRevealLayout swipeItem, ZLinkEmotionTextView tvContent,
      ZTextView tvConversationDelete, ZTextView tvName, ZTextView tvTime, ZTextView tvUnreadCount,
      View viewConversationDivider) {
    // Only stores the views passed in; a subclass is responsible for finding and casting them from
    // the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flConversationConfirmDelete = flConversationConfirmDelete;
    this.flConversationDelete = flConversationDelete;
    this.flConversationSlideContainer = flConversationSlideContainer;
    this.icChatAvatar = icChatAvatar;
    this.ivStatus = ivStatus;
    this.swipeItem = swipeItem;
    this.tvContent = tvContent;
    this.tvConversationDelete = tvConversationDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
    this.viewConversationDivider = viewConversationDivider;
  }

  /**
   * getItem below returns whatever the implementation stored in mItem.
   */
  public abstract void setItem(@Nullable ChannelInfo item);

  @Nullable
  public ChannelInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only provides layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<ZmChatItemConversationBinding>inflateInternal(inflater, R.layout.zm_chat_item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the new root receives no layout parameters from a
    // container.
    return ViewDataBinding.<ZmChatItemConversationBinding>inflateInternal(inflater, R.layout.zm_chat_item_conversation, null, false, component);
  }

  public static ZmChatItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from zm_chat_item_conversation, the layout id given
    // to bind.
    return (ZmChatItemConversationBinding)bind(component, view, R.layout.zm_chat_item_conversation);
  }
}
