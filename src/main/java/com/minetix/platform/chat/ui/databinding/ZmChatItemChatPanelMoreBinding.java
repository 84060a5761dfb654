/*
 * Declares the binding for one "more" panel entry. Callers inflate or bind the
 * zm_chat_item_chat_panel_more layout and then hand it a ChatMoreActionBean through setItem; the
 * subclass writes the bean's icon and title into its views on a later rebind. No view fields are
 * exposed here, because the layout's views are private to the implementation.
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
 * Binding for one entry of the chat's "more" panel: its icon and title.
 */
public abstract class ZmChatItemChatPanelMoreBinding extends ViewDataBinding {
  @Bindable
  protected com.minetix.platform.chat.ui.model.ChatMoreActionBean mItem;

  /**
   * The concrete class passes 0 because it observes no fields.
   */
  protected ZmChatItemChatPanelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The bean is stored and marked dirty; the views change only on the next rebind, not inside this
   * call.
   */
  public abstract void setItem(@Nullable com.minetix.platform.chat.ui.model.ChatMoreActionBean item);

  /**
   * Returns the last bean given to setItem, or null if none was set.
   */
  @Nullable
  public com.minetix.platform.chat.ui.model.ChatMoreActionBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component. When attachToRoot is false, root is still used to resolve layout
   * params.
   */
  @NonNull
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads converge here and in the no-parent variant.
   */
  @NonNull
  @Deprecated
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemChatPanelMoreBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_panel_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied.
   */
  @NonNull
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to the library inflater.
   */
  @NonNull
  @Deprecated
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemChatPanelMoreBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_panel_more, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or creates one.
   */
  public static ZmChatItemChatPanelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of zm_chat_item_chat_panel_more for the cast to hold.
   */
  @Deprecated
  public static ZmChatItemChatPanelMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemChatPanelMoreBinding)bind(component, view, R.layout.zm_chat_item_chat_panel_more);
  }
}
