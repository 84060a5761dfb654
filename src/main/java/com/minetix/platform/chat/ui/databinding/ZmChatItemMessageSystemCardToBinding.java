/*
 * Declares the binding contract for the zm_chat_item_message_system_card_to row, which includes
 * four child layouts: avatar, name, card content and a send-status view. It mirrors
 * ZmChatItemMessageSystemCardFromBinding, with the same three bindable variables and the same
 * inflate and bind entry points. Here the content and name children use the To bindings, and
 * icStatus is added. A concrete subclass supplies the setters, and the getters return the last
 * stored value.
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

import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageSystemCardToBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageSystemCardToBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  /**
   * Exposes the included send-status layout; like the other children, it is fixed once the
   * constructor has run.
   */
  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  /**
   * Written by the subclass setters and read back unchanged by the getters below.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  /**
   * Child bindings arrive already resolved, and _localFieldCount is handed to ViewDataBinding to
   * size its observer slots.
   */
  protected ZmChatItemMessageSystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageSystemCardToBinding icMessageContent, ZmChatNameLayoutToBinding icName,
      ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  /**
   * Implemented by the subclass, which decides whether a new value marks anything for rebinding.
   */
  public abstract void setCallback(@Nullable ChatItemListener callback);

  public abstract void setMsg(@Nullable MessageForSystemCard msg);

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public MessageForSystemCard getMsg() {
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
  public static ZmChatItemMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zm_chat_item_message_system_card_to into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ZmChatItemMessageSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no container
    // LayoutParams.
    return ViewDataBinding.<ZmChatItemMessageSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_system_card_to, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new hierarchy.
   */
  public static ZmChatItemMessageSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageSystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id to this type.
    return (ZmChatItemMessageSystemCardToBinding)bind(component, view, R.layout.zm_chat_item_message_system_card_to);
  }
}
