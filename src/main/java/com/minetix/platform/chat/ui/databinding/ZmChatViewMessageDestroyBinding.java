/*
 * Abstract base of the content binding for a message whose sender is gone. Beyond the root it
 * exposes no views and no variables. Every inflate and bind overload ends up at layout
 * zm_chat_view_message_destroy. The overloads without a component pass DataBindingUtil's default
 * component. ZmChatViewMessageDestroyBindingImpl and ZmChatViewMessageDestroyBindingLandImpl
 * extend it and behave the same way.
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
 * Binding for the content of a message whose sender's account is gone: a plain bubble.
 */
public abstract class ZmChatViewMessageDestroyBinding extends ViewDataBinding {
  /**
   * No view fields exist, so callers reach the layout only through getRoot.
   */
  protected ZmChatViewMessageDestroyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_destroy, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the layout_ attributes on the layout's root element have no parent to
    // apply them.
    return ViewDataBinding.<ZmChatViewMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_destroy, null, false, component);
  }

  public static ZmChatViewMessageDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageDestroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from zm_chat_view_message_destroy.
    return (ZmChatViewMessageDestroyBinding)bind(component, view, R.layout.zm_chat_view_message_destroy);
  }
}
