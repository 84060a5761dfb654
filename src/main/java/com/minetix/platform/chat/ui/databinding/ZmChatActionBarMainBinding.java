/*
 * Typed handle on the inflated zm_chat_action_bar_main layout. It exposes the back icon, the more
 * icon and the title text view as final fields, and keeps six bindable values that steer them.
 * Callers get an instance from one of the inflate overloads, or from bind on a view that is
 * already inflated; each path ends in ViewDataBinding, which builds the concrete subclass for the
 * layout id. The setters are abstract so that the subclass can mark what changed and schedule a
 * rebind. The getters here only return the last stored value, or null before any set.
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

/**
 * The views are assigned once in the constructor and never reassigned; subclass setters write the
 * protected bindable fields.
 */
public abstract class ZmChatActionBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ZTextView tvTitle;

  @Bindable
  protected String mTitleColorKey;

  @Bindable
  protected Boolean mHideRight;

  @Bindable
  protected Boolean mLand;

  @Bindable
  protected Integer mTitleTopMargin;

  @Bindable
  protected ActionBarCallback mCallback;

  @Bindable
  protected String mTitleFontSizeKey;

  /**
   * Receives views already located in the inflated tree, which lets the fields be final; the local
   * field count tells the base class how many observable fields it watches.
   */
  protected ZmChatActionBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, ZTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleColorKey(@Nullable String titleColorKey);

  @Nullable
  public String getTitleColorKey() {
    return mTitleColorKey;
  }

  public abstract void setHideRight(@Nullable Boolean hideRight);

  @Nullable
  public Boolean getHideRight() {
    return mHideRight;
  }

  public abstract void setLand(@Nullable Boolean land);

  @Nullable
  public Boolean getLand() {
    return mLand;
  }

  public abstract void setTitleTopMargin(@Nullable Integer titleTopMargin);

  @Nullable
  public Integer getTitleTopMargin() {
    return mTitleTopMargin;
  }

  public abstract void setCallback(@Nullable ActionBarCallback callback);

  @Nullable
  public ActionBarCallback getCallback() {
    return mCallback;
  }

  public abstract void setTitleFontSizeKey(@Nullable String titleFontSizeKey);

  @Nullable
  public String getTitleFontSizeKey() {
    return mTitleFontSizeKey;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which may be null if none has been
   * registered.
   */
  @NonNull
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; with attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<ZmChatActionBarMainBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ZmChatActionBarMainBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from zm_chat_action_bar_main instead of inflating a new one.
   */
  public static ZmChatActionBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatActionBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatActionBarMainBinding)bind(component, view, R.layout.zm_chat_action_bar_main);
  }
}
