/*
 * Declares the abstract binding for an outgoing text-message row. It holds four child bindings for
 * the avatar, sender name, message text and send-status includes, plus three bindable variables
 * whose setters the concrete subclasses supply. All the static inflate and bind methods reach
 * layout zm_chat_item_message_text_to. The variants without a component argument fill in
 * DataBindingUtil's default component.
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
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageTextToBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBinding icMessageContent;
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName;
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus;
  /**
   * These three fields are assigned only by subclass setters and are returned as they are by the
   * getters below.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForText mMsg;
  @Bindable
  protected BaseChatListViewModel mViewModel;
  @Bindable
  protected ChatItemListener mCallback;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the four children are stored once as
   * final fields.
   */
  protected ZmChatItemMessageTextToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar,
      com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBinding icMessageContent,
      com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName,
      com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  /**
   * Abstract: how a new value is stored and scheduled for binding is left to the subclass.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForText getMsg() {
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
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaching it to root only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ZmChatItemMessageTextToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_text_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then passes no parent and no attaching, so the row view
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageTextToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_text_to, null, false, component);
  }

  @NonNull
  public static ZmChatItemMessageTextToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextToBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view was inflated from
    // zm_chat_item_message_text_to.
    return (ZmChatItemMessageTextToBinding)bind(component, view, R.layout.zm_chat_item_message_text_to);
  }
}
