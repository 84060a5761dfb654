/*
 * Abstract base of the chat input row's binding. It exposes the reply-tips container, the included
 * reply-tips binding and the edit text, and it stores the ChatListCallback variable. Every static
 * inflate and bind overload ends up at layout zm_chat_view_chat_input. The overloads without a
 * component pass DataBindingUtil's default component. setCallback is left to the concrete class,
 * which also marks the callback dirty and requests the rebind, while getCallback only returns the
 * stored field.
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
 * Binding for the chat input row: emoji, voice and add-more buttons, the edit text, the reply tips above it and the send button.
 */
public abstract class ZmChatViewChatInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutReplyTips;

  @NonNull
  public final ZmChatViewReplyTipsBinding icReplyTips;

  @NonNull
  public final com.minetix.platform.chat.ui.view.edit.InputEditText chatInputEditText;

  /**
   * The concrete pass reads this field. A null value leaves the send view with no click listener
   * and hands null on to the reply tips.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  /**
   * The concrete class passes 1 as the local field count: its single observed field is the
   * included reply-tips binding.
   */
  protected ZmChatViewChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutReplyTips, ZmChatViewReplyTipsBinding icReplyTips, com.minetix.platform.chat.ui.view.edit.InputEditText chatInputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReplyTips = layoutReplyTips;
    this.icReplyTips = icReplyTips;
    this.chatInputEditText = chatInputEditText;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewChatInputBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the layout_ attributes on the layout's root element have no parent to
    // apply them.
    return ViewDataBinding.<ZmChatViewChatInputBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input, null, false, component);
  }

  public static ZmChatViewChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from zm_chat_view_chat_input.
    return (ZmChatViewChatInputBinding)bind(component, view, R.layout.zm_chat_view_chat_input);
  }
}
