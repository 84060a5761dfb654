/*
 * Binds the incoming text-message chat row layout to its data. Static inflate and bind factories
 * resolve R.layout.zm_chat_item_message_text_from through ViewDataBinding and cast the result to
 * this type. The result exposes four nested bindings for the avatar, message content, name and
 * translate-send sections. Three bindable variables (message, list view model and item listener)
 * are read through plain getters, while their setters are abstract and left to subclasses. Callers
 * inflate or bind first, then set the variables.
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

import com.minetix.platform.chat.data.model.message.MessageForText;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageTextFromBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageTextFromBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutFromBinding icName;

  @NonNull
  public final ZmChatViewMessageSendTranslateBinding icTranslateSend;

  /**
   * The bindable variables are protected fields so that subclass setters can store them. Each
   * getter returns whatever was last stored, which is null until its setter runs.
   */
  @Bindable
  protected MessageForText mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * Receives child bindings that are already created for the included sections; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ZmChatItemMessageTextFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmChatAvatarLayoutBinding icAvatar, ZmChatViewMessageTextFromBinding icMessageContent,
      ZmChatNameLayoutFromBinding icName, ZmChatViewMessageSendTranslateBinding icTranslateSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icTranslateSend = icTranslateSend;
  }

  public abstract void setMsg(@Nullable MessageForText msg);

  @Nullable
  public MessageForText getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // view itself.
    return (ZmChatItemMessageTextFromBinding)inflateInternal(inflater, R.layout.zm_chat_item_message_text_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return (ZmChatItemMessageTextFromBinding)inflateInternal(inflater, R.layout.zm_chat_item_message_text_from, null, false, component);
  }

  @NonNull
  public static ZmChatItemMessageTextFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id along with the view, and the result is cast to this type, so the view
    // should be the root of zm_chat_item_message_text_from.
    return (ZmChatItemMessageTextFromBinding)bind(component, view, R.layout.zm_chat_item_message_text_from);
  }
}
