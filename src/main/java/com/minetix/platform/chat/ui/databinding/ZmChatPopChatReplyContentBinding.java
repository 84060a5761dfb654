/*
 * Declares the binding type for the zm_chat_pop_chat_reply_content layout, exposing its content
 * text view as tvContent. Its static methods either inflate that layout or bind a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the work.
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
 * Binding for the popup that shows a quoted reply in full.
 */
public abstract class ZmChatPopChatReplyContentBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvContent;

  /**
   * Receives tvContent from the subclass once that subclass has looked the view up among its
   * slots.
   */
  protected ZmChatPopChatReplyContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is returned unattached.
    return ViewDataBinding.<ZmChatPopChatReplyContentBinding>inflateInternal(inflater, R.layout.zm_chat_pop_chat_reply_content, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ZmChatPopChatReplyContentBinding>inflateInternal(inflater, R.layout.zm_chat_pop_chat_reply_content, null, false, component);
  }

  public static ZmChatPopChatReplyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatPopChatReplyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, keyed by the layout id, and casts the result
    // to this type.
    return (ZmChatPopChatReplyContentBinding)bind(component, view, R.layout.zm_chat_pop_chat_reply_content);
  }
}
