/*
 * Declares the binding for one report reason row from the zm_chat_item_report_reason layout. It
 * exposes two image views, iv1 and iv2, and a ReportReasonBean held in mItem. Callers inflate or
 * bind the layout, then pass a bean through setItem, and the concrete subclass decides how the
 * bean reaches the views. Every public overload forwards the default component to a deprecated
 * variant that takes one explicitly.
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
 * Binding for one reason of the report dialog: the unchecked and checked marks and the reason's name.
 */
public abstract class ZmChatItemReportReasonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView iv1;

  /**
   * Set once in the constructor, alongside iv1, and never null.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView iv2;

  @Bindable
  protected com.minetix.platform.chat.ui.model.ReportReasonBean mItem;

  /**
   * Both image views come from the subclass's mapped view array.
   */
  protected ZmChatItemReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView iv1, com.minetix.platform.chat.ui.view.image.ZImageView iv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  /**
   * Abstract, so the concrete binding defines how the bean is stored and when the views change.
   */
  public abstract void setItem(@Nullable com.minetix.platform.chat.ui.model.ReportReasonBean item);

  /**
   * Returns mItem as it stands, which is null until a bean is set.
   */
  @Nullable
  public com.minetix.platform.chat.ui.model.ReportReasonBean getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads with a parent funnel here.
   */
  @NonNull
  @Deprecated
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemReportReasonBinding>inflateInternal(inflater, R.layout.zm_chat_item_report_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so container layout params are not applied.
   */
  @NonNull
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemReportReasonBinding>inflateInternal(inflater, R.layout.zm_chat_item_report_reason, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or creates one.
   */
  public static ZmChatItemReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of zm_chat_item_report_reason.
   */
  @Deprecated
  public static ZmChatItemReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemReportReasonBinding)bind(component, view, R.layout.zm_chat_item_report_reason);
  }
}
