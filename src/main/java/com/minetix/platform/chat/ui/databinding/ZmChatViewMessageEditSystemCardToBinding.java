/*
 * Gives typed access to the nine views of the edit-system-card "to" layout and holds the message
 * bound to them. Factories inflate that layout or bind to a tree already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component on to ViewDataBinding,
 * which creates the concrete subclass. A subclass implements setMsg and fills the views when a
 * rebind runs.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.layout.ZConstraintLayout;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;

/**
 * The view fields are final and assigned once in the constructor, so they stay tied to the tree
 * this binding was made for.
 */
public abstract class ZmChatViewMessageEditSystemCardToBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ZImageView ivShareRight;

  @NonNull
  public final ZImageView ivTitleLeft;

  @NonNull
  public final ZLinkEmotionTextView tvBottomTitle;

  @NonNull
  public final ZLinkEmotionTextView tvMidTitle;

  @NonNull
  public final ZLinkEmotionTextView tvShareContent;

  @NonNull
  public final ZLinkEmotionTextView tvTopTitle;

  /**
   * Last message given to setMsg, or null before any call; getMsg returns it as stored.
   */
  @Bindable
  protected MessageForEditSystemCard mMsg;

  /**
   * Arguments must arrive in parameter order; two views of the same type passed in swapped order
   * would compile and then be wired wrongly. _localFieldCount sizes the observable-field tracking
   * in ViewDataBinding.
   */
  protected ZmChatViewMessageEditSystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ZConstraintLayout clTitle,
      ConstraintLayout clTitleContainer, ZImageView ivShareRight, ZImageView ivTitleLeft,
      ZLinkEmotionTextView tvBottomTitle, ZLinkEmotionTextView tvMidTitle,
      ZLinkEmotionTextView tvShareContent, ZLinkEmotionTextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.clTitleContainer = clTitleContainer;
    this.ivShareRight = ivShareRight;
    this.ivTitleLeft = ivTitleLeft;
    this.tvBottomTitle = tvBottomTitle;
    this.tvMidTitle = tvMidTitle;
    this.tvShareContent = tvShareContent;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Implementations record the message and schedule a rebind rather than changing the views at
   * once.
   */
  public abstract void setMsg(@Nullable MessageForEditSystemCard msg);

  @Nullable
  public MessageForEditSystemCard getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so binding adapters registered there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False only uses root for layout parameters.
    return ViewDataBinding.<ZmChatViewMessageEditSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_edit_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageEditSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must add the returned root and no parent layout
    // parameters apply.
    return ViewDataBinding.<ZmChatViewMessageEditSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_edit_system_card_to, null, false, component);
  }

  @NonNull
  public static ZmChatViewMessageEditSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageEditSystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the binding is found
    // and cast by its layout id.
    return (ZmChatViewMessageEditSystemCardToBinding)bind(component, view, R.layout.zm_chat_view_message_edit_system_card_to);
  }
}
