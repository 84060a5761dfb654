/*
 * Binds the zm_chat_item_message_hint layout for a hint message. Unlike the flame system card
 * binding, it exposes no nested view fields, only three bindable variables: a hint message, a list
 * view model and an item listener. An instance comes from inflate, which creates the view
 * hierarchy, or from bind, which wraps an existing view. The variables are then set through the
 * abstract setters and read back by the getters, which return null until set.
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

import com.minetix.platform.chat.data.model.message.MessageForHint;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

/**
 * The class is abstract because the setters have no body here; a concrete subclass supplies them.
 */
public abstract class ZmChatItemMessageHintBinding extends ViewDataBinding {
  /**
   * The bindable variables start out null and are filled in only by the setters.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForHint mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  /**
   * Everything goes straight to ViewDataBinding, because this layout has no nested bindings to
   * store.
   */
  protected ZmChatItemMessageHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public MessageForHint getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  public abstract void setMsg(@Nullable MessageForHint msg);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if it is false, a non-null root only
    // provides its layout parameters.
    return ViewDataBinding.<ZmChatItemMessageHintBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view is created without parent layout parameters.
    return ViewDataBinding.<ZmChatItemMessageHintBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_hint, null, false, component);
  }

  public static ZmChatItemMessageHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of the hint layout instead of inflating a new one, and casts
    // the result to this class.
    return (ZmChatItemMessageHintBinding)bind(component, view, R.layout.zm_chat_item_message_hint);
  }
}
