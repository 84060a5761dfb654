/*
 * Gives typed access to one long-press menu entry from the zm_chat_item_pop_chat_long_click
 * layout: an icon and a name, which callers fill directly because no variables are bound. Bindings
 * come from inflating the layout or from attaching to an already inflated root. All public
 * overloads hand the default component to the deprecated variants.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

/**
 * Binding for one entry of the long-press menu: its icon and name.
 */
public abstract class ZmChatItemPopChatLongClickBinding extends ViewDataBinding {
  /**
   * Set in the constructor and never null; callers set the icon image on it.
   */
  @NonNull
  public final android.widget.ImageView icIcon;

  /**
   * Set in the constructor and never null; callers set the entry text on it.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The implementation passes 0 local fields, because it observes nothing.
   */
  protected ZmChatItemPopChatLongClickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icIcon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is true, the new view is added to root; otherwise root only shapes its
   * layout params.
   */
  @NonNull
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads with a parent converge here.
   */
  @NonNull
  @Deprecated
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemPopChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_item_pop_chat_long_click, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout_* attributes are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemPopChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_item_pop_chat_long_click, null, false, component);
  }

  /**
   * Returns the existing binding stored on the view, or creates one.
   */
  public static ZmChatItemPopChatLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of zm_chat_item_pop_chat_long_click for the cast to succeed.
   */
  @Deprecated
  public static ZmChatItemPopChatLongClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemPopChatLongClickBinding)bind(component, view, R.layout.zm_chat_item_pop_chat_long_click);
  }
}
