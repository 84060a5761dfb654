/*
 * Declares the abstract binding for the chat list screen layout. It holds final references to the
 * layout's views and to two nested input bindings, and stores the callback and view model
 * variables. It also offers static inflate and bind entry points that return a binding for that
 * layout. Subclasses implement the two setters and decide how a changed variable reaches the
 * views; the getters here only return what the last setter stored. Each inflate or bind overload
 * without a component delegates to the one that takes a component, passing the library's default
 * component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.android.panel.view.PanelSwitchLayout;
import com.minetix.android.panel.view.content.RelativeContentContainer;
import com.minetix.android.panel.view.panel.PanelContainer;
import com.minetix.android.panel.view.panel.PanelView;
import com.minetix.platform.chat.ui.callback.ChatListCallback;
import com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView;
import com.minetix.platform.chat.ui.view.text.ZTextView;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatLayoutChatListContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeContentContainer contentView;

  /**
   * A nested binding for an included input layout rather than a plain view; the subclasses
   * register it as a contained binding, so its own bindings run inside this binding's rebind pass.
   */
  @NonNull
  public final ZmChatViewChatInputBinding icChatInput;

  /**
   * The second included input binding; it is kept, invalidated and executed the same way as
   * icChatInput.
   */
  @NonNull
  public final ZmChatViewChatInputNoBinding icChatInputNo;

  @NonNull
  public final LinearLayout llInputBottom;

  @NonNull
  public final PanelView panelAddition;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final PanelView panelVoice;

  @NonNull
  public final AutoHidePanelRecyclerView rvChat;

  @NonNull
  public final ZTextView tvChatHaveNewMessage;

  /**
   * Only the subclasses' setCallback writes this field; it stays null until then, and getCallback
   * returns it unchanged.
   */
  @Bindable
  protected ChatListCallback mCallback;

  /**
   * Only the subclasses' setViewModel writes this field; a null value is allowed, and the bound
   * views then fall back to default values.
   */
  @Bindable
  protected BaseChatListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners on; the shown subclasses pass 4.
   */
  protected ZmChatLayoutChatListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeContentContainer contentView,
      ZmChatViewChatInputBinding icChatInput, ZmChatViewChatInputNoBinding icChatInputNo,
      LinearLayout llInputBottom, PanelView panelAddition, PanelContainer panelContainer,
      PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout, PanelView panelVoice,
      AutoHidePanelRecyclerView rvChat, ZTextView tvChatHaveNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.icChatInput = icChatInput;
    this.icChatInputNo = icChatInputNo;
    this.llInputBottom = llInputBottom;
    this.panelAddition = panelAddition;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.panelVoice = panelVoice;
    this.rvChat = rvChat;
    this.tvChatHaveNewMessage = tvChatHaveNewMessage;
  }

  public abstract void setCallback(@Nullable ChatListCallback callback);

  @Nullable
  public ChatListCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated tree; attachToRoot true also adds the tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the chat list layout resource and returns the binding that the
    // library's lookup maps to that layout id.
    return ViewDataBinding.<ZmChatLayoutChatListContentBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmChatLayoutChatListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is added to no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ZmChatLayoutChatListContentBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content, null, false, component);
  }

  public static ZmChatLayoutChatListContentBinding bind(@NonNull View view) {
    // The view passed in is expected to come from this layout, since the lookup below uses the
    // same layout id that inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmChatLayoutChatListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for a view that is already inflated, using the chat list layout
    // id; the result is cast to this abstract type.
    return (ZmChatLayoutChatListContentBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content);
  }
}
