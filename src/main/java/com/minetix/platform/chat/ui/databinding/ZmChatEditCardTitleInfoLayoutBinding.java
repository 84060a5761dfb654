/*
 * Declares the typed binding for the edit-card title layout and the static methods that create it.
 * The inflate overloads without a component delegate to those that take the default component from
 * DataBindingUtil, and those inflate R.layout.zm_chat_edit_card_title_info_layout. bind wraps a
 * view already inflated from that layout.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public abstract class ZmChatEditCardTitleInfoLayoutBinding extends ViewDataBinding {
  /**
   * Takes only the local field count, since this layout declares no public view fields or
   * variables.
   */
  protected ZmChatEditCardTitleInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmChatEditCardTitleInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_edit_card_title_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (ZmChatEditCardTitleInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_edit_card_title_info_layout, null, false, component);
  }

  public static ZmChatEditCardTitleInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatEditCardTitleInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here selects which binding class is built for the view, which is why the
    // cast holds.
    return (ZmChatEditCardTitleInfoLayoutBinding)bind(component, view, R.layout.zm_chat_edit_card_title_info_layout);
  }
}
