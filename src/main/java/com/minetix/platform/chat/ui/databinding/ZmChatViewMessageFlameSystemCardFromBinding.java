/*
 * Declares the binding type for the flame system card layout. It holds its eight views as public
 * final fields and keeps msg and callback as bindable fields whose setters a subclass must supply.
 * Each static inflate or bind factory ends in ViewDataBinding's inflateInternal or bind with the
 * layout zm_chat_view_message_flame_system_card_from. When no component is given,
 * DataBindingUtil's default component is used.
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

public abstract class ZmChatViewMessageFlameSystemCardFromBinding extends ViewDataBinding {
  /**
   * Reached through this field. In the subclass it is found by id rather than through a binding
   * expression.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ZTextView btnOne;
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ZTextView btnTow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight;
  @NonNull
  public final android.widget.LinearLayout llButtonContainer;
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareContent;
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareTitle;
  /**
   * Protected so subclass setters assign it directly. getMsg only reads it back.
   */
  @Bindable
  protected MessageForFlameSystemCard mMsg;

  /**
   * Listener handed to the card buttons by the subclass, readable through getCallback.
   */
  @Bindable
  protected ChatItemListener mCallback;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. Each
   * view argument is stored unchanged in its same-named field.
   */
  protected ZmChatViewMessageFlameSystemCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier,
      com.minetix.platform.chat.ui.view.text.ZTextView btnOne,
      com.minetix.platform.chat.ui.view.text.ZTextView btnTow,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight,
      android.widget.LinearLayout llButtonContainer,
      com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareContent,
      com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnOne = btnOne;
    this.btnTow = btnTow;
    this.clContent = clContent;
    this.ivShareRight = ivShareRight;
    this.llButtonContainer = llButtonContainer;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * Implementations store the message, mark it dirty and request a rebind, so views update after
   * the call returns.
   */
  public abstract void setMsg(@Nullable MessageForFlameSystemCard Msg);

  @Nullable
  public MessageForFlameSystemCard getMsg() {
    return mMsg;
  }

  /**
   * Like setMsg, the change reaches the views only at the next bind.
   */
  public abstract void setCallback(@Nullable ChatItemListener Callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id chooses what is inflated and bound into this binding type.
    return ViewDataBinding.<ZmChatViewMessageFlameSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_flame_system_card_from, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false attachToRoot leave attaching to the caller.
    return ViewDataBinding.<ZmChatViewMessageFlameSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_flame_system_card_from, null, false, bindingComponent);
  }

  /**
   * view must be the root of this layout for the lookup by layout id to yield this binding.
   */
  public static ZmChatViewMessageFlameSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageFlameSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ZmChatViewMessageFlameSystemCardFromBinding)bind(bindingComponent, view, R.layout.zm_chat_view_message_flame_system_card_from);
  }
}
