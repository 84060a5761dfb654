/*
 * Declares the binding type for the zm_chat_view_tab_content_error layout. It holds a tips text, a
 * button text, a button background type string, a view model and an error callback for a subclass
 * to bind. It also exposes the four views the subclass locates: a ConstraintLayout, an ImageView
 * and two ZTextViews. Getters return only what the matching abstract setter last stored. The
 * static inflate and bind overloads attach this layout's binding to new or existing views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.TabContentErrorCallback;
import com.minetix.platform.chat.ui.view.text.ZTextView;
import com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel;

public abstract class ZmChatViewTabContentErrorBinding extends ViewDataBinding {
  /**
   * The three strings are raw values. The button background type is kept as a String and is
   * interpreted by whichever implementation binds it.
   */
  @Bindable
  protected String mTipsContent;

  @Bindable
  protected String mBtnContent;

  @Bindable
  protected String mBtnBgType;

  /**
   * The view model and callback are held by reference; a null value is allowed by the annotations
   * on the setters.
   */
  @Bindable
  protected SpecialChatListViewModel mViewModel;

  @Bindable
  protected TabContentErrorCallback mCallback;

  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final ZTextView tvTabErrorBtn;

  @NonNull
  public final ZTextView tvTabErrorTips;

  /**
   * Stores the views found by the subclass. The field order matches the parameter order, so the
   * arguments must be passed in that same order.
   */
  protected ZmChatViewTabContentErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout searchRoot, ImageView searchView,
      ZTextView tvTabErrorBtn, ZTextView tvTabErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRoot = searchRoot;
    this.searchView = searchView;
    this.tvTabErrorBtn = tvTabErrorBtn;
    this.tvTabErrorTips = tvTabErrorTips;
  }

  /**
   * Each setter is abstract so the implementation can store the value, mark it dirty and schedule
   * a rebind.
   */
  public abstract void setTipsContent(@Nullable String tipsContent);

  @Nullable
  public String getTipsContent() {
    return mTipsContent;
  }

  public abstract void setBtnContent(@Nullable String btnContent);

  @Nullable
  public String getBtnContent() {
    return mBtnContent;
  }

  public abstract void setBtnBgType(@Nullable String btnBgType);

  @Nullable
  public String getBtnBgType() {
    return mBtnBgType;
  }

  public abstract void setViewModel(@Nullable SpecialChatListViewModel viewModel);

  @Nullable
  public SpecialChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable TabContentErrorCallback callback);

  @Nullable
  public TabContentErrorCallback getCallback() {
    return mCallback;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the inflated layout is
   * attached to root.
   */
  @NonNull
  public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewTabContentErrorBinding>inflateInternal(inflater, R.layout.zm_chat_view_tab_content_error, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewTabContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached, and layout_ attributes that need a
    // parent are not applied.
    return ViewDataBinding.<ZmChatViewTabContentErrorBinding>inflateInternal(inflater, R.layout.zm_chat_view_tab_content_error, null, false, component);
  }

  @NonNull
  public static ZmChatViewTabContentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewTabContentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from zm_chat_view_tab_content_error and casts
    // it to this type.
    return (ZmChatViewTabContentErrorBinding)bind(component, view, R.layout.zm_chat_view_tab_content_error);
  }
}
