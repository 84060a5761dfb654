/*
 * Declares the typed binding for the zm_chat_item_message_edit_system_card_from item layout. It
 * has the same shape as the destroyed-message binding, but msg is typed as
 * MessageForEditSystemCard and the message-body include is a different layout. It exposes three
 * included sub-bindings as final fields, plus three bindable variables whose setters a concrete
 * subclass implements. The static inflate and bind factories resolve the layout resource and hand
 * off to ViewDataBinding. The overloads without a component pass the default DataBindingComponent.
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

import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageEditSystemCardFromBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageEditSystemCardFromBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutFromBinding icName;

  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForEditSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  /**
   * The subclass constructor supplies the sub-bindings once. The parameter order puts the message
   * body before the name, so subclasses must pass their mapped bindings in that order.
   */
  protected ZmChatItemMessageEditSystemCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageEditSystemCardFromBinding icMessageContent,
      ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  public abstract void setMsg(@Nullable MessageForEditSystemCard msg);

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  /**
   * Returns the stored field directly; it stays null until a subclass setter assigns it.
   */
  @Nullable
  public MessageForEditSystemCard getMsg() {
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
  public static ZmChatItemMessageEditSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root at once; with false, root is used only
    // for layout params, and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageEditSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageEditSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_edit_system_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageEditSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageEditSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageEditSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_edit_system_card_from, null, false, component);
  }

  public static ZmChatItemMessageEditSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageEditSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, because bind returns the base
    // ViewDataBinding type.
    return (ZmChatItemMessageEditSystemCardFromBinding)bind(component, view, R.layout.zm_chat_item_message_edit_system_card_from);
  }
}
