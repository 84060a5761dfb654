package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ZTextView;

/**
 * Shared base for the Impl and LandImpl bindings of the zm_chat_item_special_contacts layout. Both
 * subclasses fill the same three view fields, so any view added to one layout variant must be
 * added to the other.
 */
public abstract class ZmChatItemSpecialContactsBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icChatAvatar;

  @NonNull
  public final ZTextView tvName;

  @NonNull
  public final View viewConversationDivider;

  @Bindable
  protected ChannelInfo mItem;

  protected ZmChatItemSpecialContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmChatAvatarLayoutBinding icChatAvatar, ZTextView tvName, View viewConversationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icChatAvatar = icChatAvatar;
    this.tvName = tvName;
    this.viewConversationDivider = viewConversationDivider;
  }

  /**
   * The new item is not written to the views inside this call. It is marked dirty and applied on
   * the next rebind; call executePendingBindings to apply it at once.
   */
  public abstract void setItem(@Nullable ChannelInfo item);

  @Nullable
  public ChannelInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemSpecialContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemSpecialContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, the root is still used to resolve the layout params of the
    // inflated root.
    return ViewDataBinding.<ZmChatItemSpecialContactsBinding>inflateInternal(inflater, R.layout.zm_chat_item_special_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemSpecialContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemSpecialContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are ignored until the view is
    // added to a container.
    return ViewDataBinding.<ZmChatItemSpecialContactsBinding>inflateInternal(inflater, R.layout.zm_chat_item_special_contacts, null, false, component);
  }

  public static ZmChatItemSpecialContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemSpecialContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated zm_chat_item_special_contacts. Which subclass comes back
    // depends on the layout variant that was inflated.
    return (ZmChatItemSpecialContactsBinding)bind(component, view, R.layout.zm_chat_item_special_contacts);
  }
}
