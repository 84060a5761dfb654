/*
 * Declares the typed binding for the zm_chat_item_message_destroy item layout. It exposes the
 * three included sub-bindings as final fields and holds three bindable variables: callback, msg
 * and viewModel. Callers get an instance through the static inflate or bind factories, which
 * resolve the layout resource and hand off to ViewDataBinding. The concrete subclass implements
 * the setters and decides which variable changes trigger a rebind. The getters only read the
 * protected fields, so they return whatever the last setter stored.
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
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageDestroyBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageDestroyBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutFromBinding icName;

  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected ChatMessage mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  /**
   * The subclass constructor supplies the three included bindings, and they stay fixed for the
   * binding's lifetime. _localFieldCount tells ViewDataBinding how many observed local fields to
   * track.
   */
  protected ZmChatItemMessageDestroyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageDestroyBinding icMessageContent, ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  /**
   * Abstract so that the concrete subclass decides whether storing the value also marks it dirty
   * and schedules a rebind.
   */
  public abstract void setCallback(@Nullable ChatItemListener callback);

  public abstract void setMsg(@Nullable ChatMessage msg);

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public ChatMessage getMsg() {
    return mMsg;
  }

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent. With attachToRoot false, root only
    // supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_destroy, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the layout's root element are not
    // applied until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_destroy, null, false, component);
  }

  public static ZmChatItemMessageDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageDestroyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the base ViewDataBinding result to this
    // type.
    return (ZmChatItemMessageDestroyBinding)bind(component, view, R.layout.zm_chat_item_message_destroy);
  }
}
