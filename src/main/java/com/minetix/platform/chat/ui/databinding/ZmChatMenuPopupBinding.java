/*
 * Declares the typed view holder for the zm_chat_menu_popup layout. Its static inflate and bind
 * methods pass the layout id to the AndroidX data binding library, which builds a concrete
 * subclass and returns it cast to this type. That subclass hands the views it found to the
 * constructor, which stores them in public final fields. Callers can then reach the rows, the
 * toggle and the three text views directly. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ZTextView;

public abstract class ZmChatMenuPopupBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's lookup and never
   * reassigned.
   */
  @NonNull
  public final LinearLayout llMenuAddress;

  @NonNull
  public final LinearLayout llMenuNewChat;

  @NonNull
  public final LinearLayout llMenuTranslate;

  @NonNull
  public final ToggleButton tgMenuTranslate;

  @NonNull
  public final ZTextView tvMenuAddress;

  @NonNull
  public final ZTextView tvMenuNewChat;

  @NonNull
  public final ZTextView tvMenuTranslate;

  protected ZmChatMenuPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuAddress, LinearLayout llMenuNewChat, LinearLayout llMenuTranslate,
      ToggleButton tgMenuTranslate, ZTextView tvMenuAddress, ZTextView tvMenuNewChat,
      ZTextView tvMenuTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuAddress = llMenuAddress;
    this.llMenuNewChat = llMenuNewChat;
    this.llMenuTranslate = llMenuTranslate;
    this.tgMenuTranslate = tgMenuTranslate;
    this.tvMenuAddress = tvMenuAddress;
    this.tvMenuNewChat = tvMenuNewChat;
    this.tvMenuTranslate = tvMenuTranslate;
  }

  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatMenuPopupBinding>inflateInternal(inflater, R.layout.zm_chat_menu_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, for callers that add the popup view themselves.
    return ViewDataBinding.<ZmChatMenuPopupBinding>inflateInternal(inflater, R.layout.zm_chat_menu_popup, null, false, component);
  }

  @NonNull
  public static ZmChatMenuPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatMenuPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a zm_chat_menu_popup hierarchy, and the library
    // result is cast to this type.
    return (ZmChatMenuPopupBinding)bind(component, view, R.layout.zm_chat_menu_popup);
  }
}
