/*
 * Abstract base of the no-input row's binding. It exposes only the tip text view and has no
 * variables. Every inflate and bind overload ends up at layout zm_chat_view_chat_input_no. The
 * overloads without a component pass DataBindingUtil's default component. The concrete class fills
 * tvInputNoTip from slot 2 of the mapped views.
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
 * Binding for the row shown instead of the input when the channel takes no input: an icon and the tip text.
 */
public abstract class ZmChatViewChatInputNoBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this view, so its text is whatever the layout sets or what
   * code sets through this field.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ZTextView tvInputNoTip;

  /**
   * The concrete class passes 0 as the local field count because nothing is observed.
   */
  protected ZmChatViewChatInputNoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.text.ZTextView tvInputNoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInputNoTip = tvInputNoTip;
  }

  @NonNull
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewChatInputNoBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input_no, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the layout_ attributes on the layout's root element have no parent to
    // apply them.
    return ViewDataBinding.<ZmChatViewChatInputNoBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input_no, null, false, component);
  }

  public static ZmChatViewChatInputNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewChatInputNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from zm_chat_view_chat_input_no.
    return (ZmChatViewChatInputNoBinding)bind(component, view, R.layout.zm_chat_view_chat_input_no);
  }
}
