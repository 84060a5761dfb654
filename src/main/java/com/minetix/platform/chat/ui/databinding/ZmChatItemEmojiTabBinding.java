/*
 * Holds the icon image and background frame handles of the zm_chat_item_emoji_tab layout and
 * offers factories that inflate the layout or attach to an existing view. It declares no bindable
 * variable, so any change to the icon or background goes through the view handles rather than a
 * binding pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.SkinCompatZImageView;

public abstract class ZmChatItemEmojiTabBinding extends ViewDataBinding {
  /**
   * Skin-aware image view from the chat view package.
   */
  @NonNull
  public final SkinCompatZImageView ivIcon;

  /**
   * Skin-aware frame layout from the chat skin support package.
   */
  @NonNull
  public final SkinCompatFrameLayout viewBg;

  protected ZmChatItemEmojiTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatZImageView ivIcon, SkinCompatFrameLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ZmChatItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters.
    return ViewDataBinding.<ZmChatItemEmojiTabBinding>inflateInternal(inflater, R.layout.zm_chat_item_emoji_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return ViewDataBinding.<ZmChatItemEmojiTabBinding>inflateInternal(inflater, R.layout.zm_chat_item_emoji_tab, null, false, component);
  }

  public static ZmChatItemEmojiTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemEmojiTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from zm_chat_item_emoji_tab.
    return (ZmChatItemEmojiTabBinding)bind(component, view, R.layout.zm_chat_item_emoji_tab);
  }
}
