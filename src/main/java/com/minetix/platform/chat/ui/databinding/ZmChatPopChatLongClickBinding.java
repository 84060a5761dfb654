/*
 * Declares the binding type for the zm_chat_pop_chat_long_click layout, exposing its content row
 * as llContent. Its static methods create a binding either by inflating that layout or by wrapping
 * a view already inflated from it. Each overload without a component argument passes the default
 * binding component to its deprecated counterpart.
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
 * Binding for the long-press menu popup: the row its entries are added to.
 */
public abstract class ZmChatPopChatLongClickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * Subclasses pass the view they resolved for llContent, plus how many observables they track.
   */
  protected ZmChatPopChatLongClickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the view is
   * returned unattached.
   */
  @NonNull
  public static ZmChatPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatPopChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_pop_chat_long_click, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static ZmChatPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatPopChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_pop_chat_long_click, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ZmChatPopChatLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatPopChatLongClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatPopChatLongClickBinding)bind(component, view, R.layout.zm_chat_pop_chat_long_click);
  }
}
