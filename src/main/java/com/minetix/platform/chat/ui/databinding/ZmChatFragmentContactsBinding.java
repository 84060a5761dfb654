/*
 * Declares the contacts screen binding: its view fields, a callback, a view model, and the static
 * ways to get an instance. The inflate overloads inflate the contacts layout, and bind wraps a
 * view that is already inflated. All of them resolve to the concrete subclass, which implements
 * the two abstract setters. The getters read the protected fields those setters write.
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
 * Binding for the contacts screen: action bars, search, the list, and the pane for the group list.
 */
public abstract class ZmChatFragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatActionBarBinding actionBar;

  @Nullable
  public final ZmChatActionBarBottomBinding actionBarBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContacts;

  @NonNull
  public final android.widget.FrameLayout flContactMore;

  @NonNull
  public final ZmChatViewSearchBinding icSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ContactsCallback mCallback;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.ContactsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed child fields the subclass tracks. The view
   * arguments are assigned once here and never change afterwards.
   */
  protected ZmChatFragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, ZmChatActionBarBinding actionBar, ZmChatActionBarBottomBinding actionBarBottom, androidx.constraintlayout.widget.ConstraintLayout clContacts, android.widget.FrameLayout flContactMore, ZmChatViewSearchBinding icSearch, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarBottom = actionBarBottom;
    this.clContacts = clContacts;
    this.flContactMore = flContactMore;
    this.icSearch = icSearch;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implements this; it also marks the callback dirty and requests a rebind.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ContactsCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ContactsCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.ContactsViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.ContactsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component. attachToRoot works as in LayoutInflater, so when it
   * is false the root only supplies layout params.
   */
  @NonNull
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contacts layout and returns it typed as this class. The component may be null.
    return ViewDataBinding.<ZmChatFragmentContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is created unattached and without parent layout params.
    return ViewDataBinding.<ZmChatFragmentContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_contacts, null, false, component);
  }

  public static ZmChatFragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from the contacts layout. The cast holds
    // only for that layout.
    return (ZmChatFragmentContactsBinding)bind(component, view, R.layout.zm_chat_fragment_contacts);
  }
}
