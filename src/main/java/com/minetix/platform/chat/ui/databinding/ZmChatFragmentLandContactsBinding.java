/*
 * Declares the abstract binding for the zm_chat_fragment_land_contacts layout, which exposes a
 * single FrameLayout and no bindable variables. The static factories inflate or bind that layout
 * id, and the overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding for the landscape contacts dialog: the contacts pane and the pane beside it for the group list.
 */
public abstract class ZmChatFragmentLandContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContact;

  /**
   * The subclass passes the frame taken from its slot array; the field is final and assigned only
   * here.
   */
  protected ZmChatFragmentLandContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContact = flContact;
  }

  @NonNull
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentLandContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root element's layout parameters from the XML are
    // dropped, so callers adding the view must supply their own.
    return ViewDataBinding.<ZmChatFragmentLandContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_contacts, null, false, component);
  }

  public static ZmChatFragmentLandContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentLandContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatFragmentLandContactsBinding)bind(component, view, R.layout.zm_chat_fragment_land_contacts);
  }
}
