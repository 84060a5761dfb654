/*
 * Declares the binding type for the zm_chat_name_layout_to layout and its single ChatMessage
 * variable mMsg. setMsg is abstract here, so storing the message and scheduling a rebind is left
 * to a subclass. getMsg returns the last message set, or null. The inflate and bind overloads
 * resolve the layout through the data binding library, using the default component or the given
 * one, and cast the result to this type.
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

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;

public abstract class ZmChatNameLayoutToBinding extends ViewDataBinding {
  /**
   * Bindable field returned by getMsg; it is protected so a subclass's setMsg can write it.
   */
  @Bindable
  protected ChatMessage mMsg;

  protected ZmChatNameLayoutToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable ChatMessage msg);

  @Nullable
  public ChatMessage getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ZmChatNameLayoutToBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller places the view.
    return ViewDataBinding.<ZmChatNameLayoutToBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_to, null, false, component);
  }

  @NonNull
  public static ZmChatNameLayoutToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatNameLayoutToBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a zm_chat_name_layout_to hierarchy, and the library
    // result is cast to this type.
    return (ZmChatNameLayoutToBinding)bind(component, view, R.layout.zm_chat_name_layout_to);
  }
}
