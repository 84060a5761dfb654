/*
 * Declares the typed view fields of the share dialog layout and the static factories that inflate
 * or bind it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the share dialog
 * layout id. The layout has no variables, so the class exposes only views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ZTextView;

public abstract class ZmChatDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView btnLeft;

  @NonNull
  public final ZTextView btnRight;

  @NonNull
  public final LinearLayout llSendPeople;

  @NonNull
  public final ZTextView tvContent;

  @NonNull
  public final ZTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Receives views that a concrete subclass has already located. _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected ZmChatDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView btnLeft, ZTextView btnRight, LinearLayout llSendPeople, ZTextView tvContent,
      ZTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llSendPeople = llSendPeople;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the share dialog layout and returns the binding created for it.
    return ViewDataBinding.<ZmChatDialogShareBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatDialogShareBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from the share dialog layout.
   */
  @NonNull
  public static ZmChatDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subclass of this type.
    return (ZmChatDialogShareBinding)bind(component, view, R.layout.zm_chat_dialog_share);
  }
}
