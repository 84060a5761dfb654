/*
 * Holds typed references to the views of the zm_chat_item_message_flame_system_card_to layout,
 * which shows a flame system card message. It pairs four nested bindings (avatar, name, message
 * content and send status) with three bindable variables: a message, a list view model and an item
 * listener. Callers get an instance from an inflate overload, which builds the layout, or from a
 * bind overload, which wraps a view that is already inflated; both reach ViewDataBinding with the
 * same layout id. The variables are then supplied through the abstract setters, and each getter
 * returns its field, which is null until set.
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

import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

/**
 * The class is abstract because the three setters have no body here, so a concrete subclass must
 * supply them; the four nested binding fields are final and fixed at construction.
 */
public abstract class ZmChatItemMessageFlameSystemCardToBinding extends ViewDataBinding {
  /**
   * Nested binding for the included avatar layout, assigned once by the constructor.
   */
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageFlameSystemCardToBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  /**
   * The bindable fields stay null until the matching setter stores a value, so every getter below
   * may return null.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForFlameSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  protected ZmChatItemMessageFlameSystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageFlameSystemCardToBinding icMessageContent,
      ZmChatNameLayoutToBinding icName, ZmChatViewMessageSendToStatusBinding icStatus) {
    // The component, root view and field count go to ViewDataBinding first; the four nested
    // bindings are stored only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public MessageForFlameSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  public abstract void setMsg(@Nullable MessageForFlameSystemCard msg);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers without a custom component
    // still go through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, a non-null root
    // only provides layout parameters.
    return ViewDataBinding.<ZmChatItemMessageFlameSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageFlameSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root view gets no parent layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<ZmChatItemMessageFlameSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_system_card_to, null, false, component);
  }

  public static ZmChatItemMessageFlameSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageFlameSystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the view should come from this same
    // layout, and the result is cast to this class.
    return (ZmChatItemMessageFlameSystemCardToBinding)bind(component, view, R.layout.zm_chat_item_message_flame_system_card_to);
  }
}
