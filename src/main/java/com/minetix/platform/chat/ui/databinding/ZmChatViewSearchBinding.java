/*
 * Declares the binding type for the zm_chat_view_search layout. It exposes the outer search widget
 * and the inner platform SearchView, plus three key strings that a subclass turns into text color,
 * hint color and font size. The static inflate and bind overloads all route to the layout's
 * binding with an explicit component or the default one. Getters return only the last value passed
 * to the matching setter.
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
import com.minetix.platform.chat.ui.widget.SearchView;

public abstract class ZmChatViewSearchBinding extends ViewDataBinding {
  /**
   * These hold configuration key strings, not resolved colors or sizes. The implementation
   * resolves them during each binding pass.
   */
  @Bindable
  protected String mSearchTextHintColorKey;

  @Bindable
  protected String mSearchTextColorKey;

  @Bindable
  protected String mSearchSizeKey;

  @NonNull
  public final SearchView searchRoot;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  /**
   * Receives views already located by the subclass. searchRoot is the root and searchView is the
   * inner search widget.
   */
  protected ZmChatViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchRoot, androidx.appcompat.widget.SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRoot = searchRoot;
    this.searchView = searchView;
  }

  public abstract void setSearchTextHintColorKey(@Nullable String searchTextHintColorKey);

  @Nullable
  public String getSearchTextHintColorKey() {
    return mSearchTextHintColorKey;
  }

  public abstract void setSearchTextColorKey(@Nullable String searchTextColorKey);

  @Nullable
  public String getSearchTextColorKey() {
    return mSearchTextColorKey;
  }

  public abstract void setSearchSizeKey(@Nullable String searchSizeKey);

  @Nullable
  public String getSearchSizeKey() {
    return mSearchSizeKey;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ZmChatViewSearchBinding>inflateInternal(inflater, R.layout.zm_chat_view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and layout_
    // attributes that need a parent are not applied.
    return ViewDataBinding.<ZmChatViewSearchBinding>inflateInternal(inflater, R.layout.zm_chat_view_search, null, false, component);
  }

  @NonNull
  public static ZmChatViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from zm_chat_view_search, and casts the result to
    // this type.
    return (ZmChatViewSearchBinding)bind(component, view, R.layout.zm_chat_view_search);
  }
}
