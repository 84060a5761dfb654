/*
 * Typed handle on the inflated zm_chat_conversation_sticky_header layout. It exposes the header
 * container, two icons and the fold text as final fields, plus one bindable item of type
 * ConversationStickyHeaderBean that feeds them. Instances come from the inflate overloads, or from
 * bind on a view already inflated from that layout; both are resolved by ViewDataBinding through
 * the layout id. setItem is abstract, so the implementing subclass decides how the item reaches
 * the views. getItem returns whatever was last set, or null.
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
import com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean;
import com.minetix.platform.chat.ui.view.text.ZTextView;

/**
 * The four views are set once in the constructor; the subclass setter writes mItem.
 */
public abstract class ZmChatConversationStickyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStickyHeader;

  @NonNull
  public final ImageView ivIconTopConv;

  @NonNull
  public final ImageView ivTopConvArrow;

  @NonNull
  public final ZTextView tvFoldTopConv;

  @Bindable
  protected ConversationStickyHeaderBean mItem;

  /**
   * Views arrive already found in the inflated tree; the local field count tells the base class
   * how many observable fields it watches.
   */
  protected ZmChatConversationStickyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStickyHeader, ImageView ivIconTopConv,
      ImageView ivTopConvArrow, ZTextView tvFoldTopConv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStickyHeader = clStickyHeader;
    this.ivIconTopConv = ivIconTopConv;
    this.ivTopConvArrow = ivTopConvArrow;
    this.tvFoldTopConv = tvFoldTopConv;
  }

  public abstract void setItem(@Nullable ConversationStickyHeaderBean item);

  @Nullable
  public ConversationStickyHeaderBean getItem() {
    return mItem;
  }

  /**
   * Passes the default component, which may be null if none has been registered with
   * DataBindingUtil.
   */
  @NonNull
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatConversationStickyHeaderBinding>inflateInternal(inflater, R.layout.zm_chat_conversation_sticky_header, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatConversationStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ZmChatConversationStickyHeaderBinding>inflateInternal(inflater, R.layout.zm_chat_conversation_sticky_header, null, false, component);
  }

  public static ZmChatConversationStickyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding returning the binding built for this layout id.
   */
  @Deprecated
  public static ZmChatConversationStickyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatConversationStickyHeaderBinding)bind(component, view, R.layout.zm_chat_conversation_sticky_header);
  }
}
