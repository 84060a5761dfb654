/*
 * Declares the group list binding: two action bars, a list and a callback, plus static inflate and
 * bind helpers for the group list layout. Every helper resolves to the concrete subclass, which
 * implements setCallback. getCallback reads the field that setCallback writes.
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
 * Binding for the group list screen: action bars and the list of groups.
 */
public abstract class ZmChatFragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatActionBarBinding actionBar;

  @Nullable
  public final ZmChatActionBarBottomBinding actionBarBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written by the subclass's setCallback and pushed from there to both action bars on the next
   * binding pass.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ContactsCallback mCallback;

  /**
   * _localFieldCount is the number of observed child fields the subclass tracks: two, one for each
   * action bar.
   */
  protected ZmChatFragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ZmChatActionBarBinding actionBar, ZmChatActionBarBottomBinding actionBarBottom, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarBottom = actionBarBottom;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass also marks the callback dirty and requests a rebind.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ContactsCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ContactsCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. When attachToRoot is false, the root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentGroupListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ZmChatFragmentGroupListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_group_list, null, false, component);
  }

  public static ZmChatFragmentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from the group list layout, since the cast assumes that
    // layout.
    return (ZmChatFragmentGroupListBinding)bind(component, view, R.layout.zm_chat_fragment_group_list);
  }
}
