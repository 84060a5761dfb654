/*
 * Declares the abstract data-binding type for the zm_chat_fragment_land_chat_main layout: six view
 * references handed in by a subclass constructor, plus two bindable variables whose setters a
 * concrete subclass implements. The getters only return the stored fields, so a value that has
 * been set reaches the views only once the subclass's binding pass runs. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the landscape chat main screen: the channel tab column, the content pane, and the close area.
 */
public abstract class ZmChatFragmentLandChatMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final android.widget.TextView ivMore;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final android.widget.FrameLayout flClose;

  /**
   * Written only through the subclass's setCallback; null means no callback is set.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.LandChatMainCallback mCallback;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch; the
   * view arguments come from the slot array the subclass fills from the inflated tree.
   */
  protected ZmChatFragmentLandChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTab, androidx.recyclerview.widget.RecyclerView rvTab, android.widget.TextView ivMore, android.widget.FrameLayout flContent, android.widget.Space space, android.widget.FrameLayout flClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.rvTab = rvTab;
    this.ivMore = ivMore;
    this.flContent = flContent;
    this.space = space;
    this.flClose = flClose;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so listeners change on
   * the next pass, not during this call.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.LandChatMainCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.LandChatMainCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally with DataBindingUtil, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentLandChatMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the layout parameters
    // declared on the root element, so the caller must supply them when adding the view.
    return ViewDataBinding.<ZmChatFragmentLandChatMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_chat_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated copy of this layout; the library's result is cast to
   * this type.
   */
  public static ZmChatFragmentLandChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentLandChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatFragmentLandChatMainBinding)bind(component, view, R.layout.zm_chat_fragment_land_chat_main);
  }
}
