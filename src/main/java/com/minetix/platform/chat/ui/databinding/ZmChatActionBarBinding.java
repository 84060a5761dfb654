/*
 * Defines the typed binding for the action bar layout: three public view references plus five
 * bindable inputs, which are the click callback, right-icon hiding, title color key, title
 * font-size key and title top margin. Subclasses implement the abstract setters. Each setter
 * stores its value and schedules a rebind, and the getters here return the stored field. Every
 * static inflate and bind overload ends in the data binding library's inflateInternal or bind with
 * the zm_chat_action_bar layout, so callers get this type without naming a subclass.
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
import com.minetix.platform.chat.ui.view.text.ZTextView;

public abstract class ZmChatActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ZTextView tvTitle;

  /**
   * Each bindable input stays null until its setter runs, and the getters return that raw value
   * rather than the unboxed form applied to the views.
   */
  @Bindable
  protected ActionBarCallback mCallback;

  @Bindable
  protected Boolean mHideRight;

  @Bindable
  protected String mTitleColorKey;

  @Bindable
  protected String mTitleFontSizeKey;

  @Bindable
  protected Integer mTitleTopMargin;

  protected ZmChatActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, ZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setCallback(@Nullable ActionBarCallback callback);

  @Nullable
  public ActionBarCallback getCallback() {
    return mCallback;
  }

  public abstract void setHideRight(@Nullable Boolean hideRight);

  @Nullable
  public Boolean getHideRight() {
    return mHideRight;
  }

  public abstract void setTitleColorKey(@Nullable String titleColorKey);

  @Nullable
  public String getTitleColorKey() {
    return mTitleColorKey;
  }

  public abstract void setTitleFontSizeKey(@Nullable String titleFontSizeKey);

  @Nullable
  public String getTitleFontSizeKey() {
    return mTitleFontSizeKey;
  }

  public abstract void setTitleTopMargin(@Nullable Integer titleTopMargin);

  @Nullable
  public Integer getTitleTopMargin() {
    return mTitleTopMargin;
  }

  @NonNull
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ZmChatActionBarBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ZmChatActionBarBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar, null, false, component);
  }

  @NonNull
  public static ZmChatActionBarBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view hierarchy by layout id and narrows the base-class
    // result to this type.
    return (ZmChatActionBarBinding)bind(component, view, R.layout.zm_chat_action_bar);
  }
}
