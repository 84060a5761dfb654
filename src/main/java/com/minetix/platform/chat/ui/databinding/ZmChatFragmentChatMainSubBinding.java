/*
 * Declares the typed binding for the chat main sub-fragment layout. It exposes the content frame
 * and tab layout as fields, along with a bindable ChatMainSubViewModel. The subclass implements
 * setViewModel and supplies the views through the constructor. The static inflate and bind methods
 * create instances from R.layout.zm_chat_fragment_chat_main_sub, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.viewmodel.ChatMainSubViewModel;

public abstract class ZmChatFragmentChatMainSubBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held for getViewModel; the implementing class provides its setter.
   */
  @Bindable
  protected ChatMainSubViewModel mViewModel;

  /**
   * The views are handed in already mapped and stored as final fields, so they stay fixed for the
   * binding's lifetime.
   */
  protected ZmChatFragmentChatMainSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable ChatMainSubViewModel viewModel);

  @Nullable
  public ChatMainSubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmChatFragmentChatMainSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is returned detached.
    return (ZmChatFragmentChatMainSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main_sub, null, false, component);
  }

  public static ZmChatFragmentChatMainSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentChatMainSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ZmChatFragmentChatMainSubBinding)bind(component, view, R.layout.zm_chat_fragment_chat_main_sub);
  }
}
