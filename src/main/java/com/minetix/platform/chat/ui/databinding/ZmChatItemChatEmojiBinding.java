/*
 * Gives typed access to the emoji cell layout zm_chat_item_chat_emoji, either by inflating it or
 * by attaching to a view that is already inflated. Every public inflate and bind overload passes
 * the default binding component to a deprecated variant that takes an explicit component. The
 * concrete subclass supplies ivEmoji through the protected constructor.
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

/**
 * Binding for one emoji cell of the emoji panel.
 */
public abstract class ZmChatItemChatEmojiBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can hold it for the life of the
   * binding.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivEmoji;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the emoji
   * implementation passes 0.
   */
  protected ZmChatItemChatEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when false, root is only used
   * for layout params.
   */
  @NonNull
  public static ZmChatItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant below; the component is passed on
   * untyped.
   */
  @NonNull
  @Deprecated
  public static ZmChatItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemChatEmojiBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_emoji, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout_* attributes take effect only once the
   * view is added to a container.
   */
  @NonNull
  public static ZmChatItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemChatEmojiBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_emoji, null, false, component);
  }

  /**
   * Returns the binding already stored on the view if there is one, otherwise creates it.
   */
  public static ZmChatItemChatEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  @Deprecated
  public static ZmChatItemChatEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemChatEmojiBinding)bind(component, view, R.layout.zm_chat_item_chat_emoji);
  }
}
