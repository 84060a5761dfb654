/*
 * Declares the abstract binding for the zm_chat_fragment_special_chat_list layout: one nested
 * binding for the included list content and two bindable variables. Setters are abstract so a
 * subclass can mark dirty bits and schedule the pass that forwards both values to the include;
 * getters return the stored fields. The static factories inflate or bind by this layout id, with
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Binding for a special channel's chat list in portrait: the list content and, when the channel is absent, the error view.
 */
public abstract class ZmChatFragmentSpecialChatListBinding extends ViewDataBinding {
  /**
   * A binding of its own, not a view, so its views change only when values are forwarded to it and
   * its pass runs.
   */
  @NonNull
  public final ZmChatLayoutChatListContentBinding icContent;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the include binding
   * comes from its slot array.
   */
  protected ZmChatFragmentSpecialChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ZmChatLayoutChatListContentBinding icContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icContent = icContent;
  }

  /**
   * Implementations apply the value on the next binding pass, not within this call.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentSpecialChatListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_special_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so root layout parameters from the XML are dropped.
    return ViewDataBinding.<ZmChatFragmentSpecialChatListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_special_chat_list, null, false, component);
  }

  public static ZmChatFragmentSpecialChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentSpecialChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for this layout id.
    return (ZmChatFragmentSpecialChatListBinding)bind(component, view, R.layout.zm_chat_fragment_special_chat_list);
  }
}
