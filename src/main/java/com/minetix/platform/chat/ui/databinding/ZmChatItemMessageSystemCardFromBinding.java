/*
 * Declares the binding contract for the chat row laid out by
 * zm_chat_item_message_system_card_from. The row holds three included child bindings (avatar, name
 * and message content) and three bindable variables: callback, msg and viewModel. Callers get an
 * instance from inflate or bind, which pass the layout id to ViewDataBinding. They then push data
 * through the abstract setters that a concrete subclass implements, and the getters return
 * whatever the last setter stored.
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

public abstract class ZmChatItemMessageSystemCardFromBinding extends ViewDataBinding {
  /**
   * The child bindings are final and set only by the constructor, so a maintainer can hold onto
   * them for the lifetime of this binding.
   */
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageSystemCardFromBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutFromBinding icName;

  /**
   * Backing fields for the bindable variables; the subclass setters write them, and the getters
   * below read them back without side effects.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  /**
   * Receives child bindings the subclass has already resolved from the inflated views;
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected ZmChatItemMessageSystemCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageSystemCardFromBinding icMessageContent,
      ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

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

  /**
   * Uses the process-wide default DataBindingComponent, which stays null unless one was installed
   * with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which XML is inflated, and the library returns the binding registered
    // for that layout.
    return ViewDataBinding.<ZmChatItemMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_system_card_from, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_system_card_from, null, false, component);
  }

  /**
   * Binds to a view already inflated from zm_chat_item_message_system_card_from instead of
   * inflating a new one.
   */
  public static ZmChatItemMessageSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatItemMessageSystemCardFromBinding)bind(component, view, R.layout.zm_chat_item_message_system_card_from);
  }
}
