/*
 * Typed handle on the inflated zm_chat_avatar_layout. The AvatarView container, the avatar image
 * and its frame image are final fields, and four bindable values drive them: avatar URL, user id,
 * click flag and full-size flag. Instances come from the inflate overloads, or from bind on a view
 * that already exists; each is resolved through ViewDataBinding by the layout id. The setters are
 * abstract so the subclass can flag changes and schedule a rebind. The getters return the stored
 * value, or null until it is set.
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
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.widget.AvatarView;

/**
 * Views are assigned once in the constructor; the bindable fields are written by subclass setters.
 */
public abstract class ZmChatAvatarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarContainer;

  @NonNull
  public final ZImageView ivChatAvatar;

  @NonNull
  public final ZImageView ivChatAvatarFrame;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mUserId;

  @Bindable
  protected Boolean mCanClick;

  @Bindable
  protected Boolean mFullAvatar;

  /**
   * avatarContainer is the root of the layout and is passed in together with its two image
   * children.
   */
  protected ZmChatAvatarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarContainer, ZImageView ivChatAvatar, ZImageView ivChatAvatarFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.ivChatAvatar = ivChatAvatar;
    this.ivChatAvatarFrame = ivChatAvatarFrame;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setCanClick(@Nullable Boolean canClick);

  @Nullable
  public Boolean getCanClick() {
    return mCanClick;
  }

  public abstract void setFullAvatar(@Nullable Boolean fullAvatar);

  @Nullable
  public Boolean getFullAvatar() {
    return mFullAvatar;
  }

  /**
   * Passes the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatAvatarLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_avatar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ZmChatAvatarLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_avatar_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from zm_chat_avatar_layout.
   */
  public static ZmChatAvatarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatAvatarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatAvatarLayoutBinding)bind(component, view, R.layout.zm_chat_avatar_layout);
  }
}
