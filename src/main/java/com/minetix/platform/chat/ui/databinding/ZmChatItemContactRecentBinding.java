/*
 * Gives typed access to the contacts list's "recent" header layout zm_chat_item_contact_recent,
 * either by inflating it or by attaching to an existing root. The layout binds no variables, so
 * callers set tvTitle directly. Every public overload forwards the default binding component to a
 * deprecated variant that accepts one explicitly.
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
 * Binding for the "recent" header row of the contacts list.
 */
public abstract class ZmChatItemContactRecentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; callers write the header text into it directly.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ZTextView tvTitle;

  /**
   * The implementation passes 0 for _localFieldCount because nothing is observed.
   */
  protected ZmChatItemContactRecentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.text.ZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads funnel here or into the no-parent variant.
   */
  @NonNull
  @Deprecated
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemContactRecentBinding>inflateInternal(inflater, R.layout.zm_chat_item_contact_recent, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes wait until the view is added to a
   * container.
   */
  @NonNull
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemContactRecentBinding>inflateInternal(inflater, R.layout.zm_chat_item_contact_recent, null, false, component);
  }

  /**
   * Returns the binding already stored on the view if present, otherwise creates one.
   */
  public static ZmChatItemContactRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of zm_chat_item_contact_recent.
   */
  @Deprecated
  public static ZmChatItemContactRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemContactRecentBinding)bind(component, view, R.layout.zm_chat_item_contact_recent);
  }
}
