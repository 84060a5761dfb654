/*
 * Declares the binding for the landscape chat title bar layout, which holds a title string and a
 * ChatListCallback and leaves their setters to the concrete class. The static inflate overloads
 * hand the title bar layout id to inflateInternal, and bind looks up the binding for a view that
 * has already been tagged. The shorter overloads pass DataBindingUtil's default component.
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
 * Binding for the landscape chat title bar: the channel title.
 */
public abstract class ZmChatLandChatTitleBarBinding extends ViewDataBinding {
  /**
   * Written by the concrete setTitle and read when bindings execute, so getTitle returns the new
   * value even before the text view is updated.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * The group chat list binding pushes its own callback into this field through setCallback during
   * its binding pass.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  protected ZmChatLandChatTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the title, marks it dirty and requests a rebind, so the text view
   * changes on the next pass rather than at once.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatLandChatTitleBarBinding>inflateInternal(inflater, R.layout.zm_chat_land_chat_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root's layout_* attributes only take
    // effect once a container adds it.
    return ViewDataBinding.<ZmChatLandChatTitleBarBinding>inflateInternal(inflater, R.layout.zm_chat_land_chat_title_bar, null, false, component);
  }

  public static ZmChatLandChatTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLandChatTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, already tagged by an earlier inflate or bind.
    return (ZmChatLandChatTitleBarBinding)bind(component, view, R.layout.zm_chat_land_chat_title_bar);
  }
}
