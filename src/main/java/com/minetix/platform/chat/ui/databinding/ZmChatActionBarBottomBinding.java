/*
 * Defines the typed binding for the bottom action bar layout: one back-icon view and one bindable
 * click callback. The subclass implements setCallback, which stores the value and schedules a
 * rebind. The getter returns the stored field. Every static inflate and bind overload reaches the
 * data binding library with the zm_chat_action_bar_bottom layout, returning this type without
 * naming a subclass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ActionBarCallback;

public abstract class ZmChatActionBarBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Null until setCallback runs; the getter below returns it as is.
   */
  @Bindable
  protected ActionBarCallback mCallback;

  /**
   * Receives the back icon already located by the subclass; it is never reassigned.
   */
  protected ZmChatActionBarBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setCallback(@Nullable ActionBarCallback callback);

  @Nullable
  public ActionBarCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatActionBarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component via the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmChatActionBarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, root supplies layout params only and the view is not added.
    return ViewDataBinding.<ZmChatActionBarBottomBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar_bottom, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ZmChatActionBarBottomBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar_bottom, null, false, component);
  }

  @NonNull
  public static ZmChatActionBarBottomBinding bind(@NonNull View view) {
    // Passes the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by layout id and casts the base result to this type.
    return (ZmChatActionBarBottomBinding)bind(component, view, R.layout.zm_chat_action_bar_bottom);
  }
}
