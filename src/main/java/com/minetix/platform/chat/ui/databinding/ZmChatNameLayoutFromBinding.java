/*
 * Declares the binding type for zm_chat_name_layout_from, whose single variable is a ChatMessage
 * held in mMsg. Subclasses implement setMsg to store the message, mark it dirty and request a
 * rebind. getMsg returns the last message set, or null before any. The static inflate and bind
 * overloads pass the layout id to the data binding library and cast the object it builds.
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

public abstract class ZmChatNameLayoutFromBinding extends ViewDataBinding {
  /**
   * Bindable so that notifyPropertyChanged(BR.msg) in setMsg reaches property listeners. The
   * subclasses shown write it only in setMsg.
   */
  @Bindable
  protected ChatMessage mMsg;

  protected ZmChatNameLayoutFromBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable ChatMessage msg);

  @Nullable
  public ChatMessage getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ZmChatNameLayoutFromBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatNameLayoutFromBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_from, null, false, component);
  }

  @NonNull
  public static ZmChatNameLayoutFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatNameLayoutFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a zm_chat_name_layout_from hierarchy.
    return (ZmChatNameLayoutFromBinding)bind(component, view, R.layout.zm_chat_name_layout_from);
  }
}
