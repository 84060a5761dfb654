package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatListCallback;
import com.minetix.platform.chat.ui.viewmodel.LandSingleChatListViewModel;

/**
 * Abstract binding for the single chat list layout. Callers set a callback and a view model; the
 * concrete class passes both into the title bar and content includes.
 */
public abstract class ZmChatLandFragmentSingleChatListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ZmChatLayoutChatListContentBinding icContent;

  @NonNull
  public final ZmChatLandChatTitleBarBinding icTitleBar;

  @Bindable
  protected ChatListCallback mCallback;

  @Bindable
  protected LandSingleChatListViewModel mViewModel;

  protected ZmChatLandFragmentSingleChatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ZmChatLayoutChatListContentBinding icContent,
      ZmChatLandChatTitleBarBinding icTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.icContent = icContent;
    this.icTitleBar = icTitleBar;
  }

  /**
   * The implementation marks the callback dirty and schedules a rebind. On that pass both included
   * bindings receive the same callback.
   */
  public abstract void setCallback(@Nullable ChatListCallback callback);

  @Nullable
  public LandSingleChatListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only the content include receives the view model; the title bar never gets it.
   */
  public abstract void setViewModel(@Nullable LandSingleChatListViewModel viewModel);

  @Nullable
  public ChatListCallback getCallback() {
    return mCallback;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_* attributes are not applied
   * until it is added to a container.
   */
  @NonNull
  public static ZmChatLandFragmentSingleChatListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmChatLandFragmentSingleChatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentSingleChatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Which implementation comes back is decided by the inflated layout variant, not by this
    // class.
    return ViewDataBinding.<ZmChatLandFragmentSingleChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_single_chat_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentSingleChatListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatLandFragmentSingleChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_single_chat_list, null, false, component);
  }

  /**
   * The view must be the root of this layout, already tagged by an earlier inflate or bind.
   */
  public static ZmChatLandFragmentSingleChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLandFragmentSingleChatListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatLandFragmentSingleChatListBinding)bind(component, view, R.layout.zm_chat_land_fragment_single_chat_list);
  }
}
