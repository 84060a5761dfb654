/*
 * Declares the typed binding for the main chat fragment layout. It exposes public fields for the
 * two included action bars, the bottom tab container, the content frames, two tab layouts and a
 * background frame, plus a bindable callback and view model. The subclass supplies the setters and
 * receives the views through the constructor. The static inflate and bind methods create an
 * instance from R.layout.zm_chat_fragment_chat_main, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatMainCallback;
import com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel;

public abstract class ZmChatFragmentChatMainBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatActionBarMainBinding actionBar;

  @NonNull
  public final ZmChatActionBarBottomBinding actionBarBottom;

  @NonNull
  public final ConstraintLayout clBottomTab;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRealContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutBottom;

  @NonNull
  public final FrameLayout viewBg;

  /**
   * Read by the implementation's executeBindings and passed to both action bars.
   */
  @Bindable
  protected ChatMainCallback mCallback;

  /**
   * Held for getViewModel. The implementation's setter only stores it and schedules no rebind.
   */
  @Bindable
  protected ChatMainViewModel mViewModel;

  /**
   * Each field is assigned once, here, from the slots the implementation mapped. The includes
   * arrive as child bindings, not as views.
   */
  protected ZmChatFragmentChatMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatActionBarMainBinding actionBar,
      ZmChatActionBarBottomBinding actionBarBottom, ConstraintLayout clBottomTab,
      FrameLayout flContent, FrameLayout flRealContent, TabLayout tabLayout,
      TabLayout tabLayoutBottom, FrameLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarBottom = actionBarBottom;
    this.clBottomTab = clBottomTab;
    this.flContent = flContent;
    this.flRealContent = flRealContent;
    this.tabLayout = tabLayout;
    this.tabLayoutBottom = tabLayoutBottom;
    this.viewBg = viewBg;
  }

  /**
   * Implemented by the subclass, which also marks a dirty bit and requests a rebind.
   */
  public abstract void setCallback(@Nullable ChatMainCallback callback);

  @Nullable
  public ChatMainCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable ChatMainViewModel viewModel);

  @Nullable
  public ChatMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmChatFragmentChatMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached.
    return (ZmChatFragmentChatMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main, null, false, component);
  }

  public static ZmChatFragmentChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatFragmentChatMainBinding)bind(component, view, R.layout.zm_chat_fragment_chat_main);
  }
}
