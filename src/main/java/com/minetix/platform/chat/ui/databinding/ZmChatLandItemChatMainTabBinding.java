/*
 * Declares the binding type for the chat main tab list-item layout. Public fields hold the row's
 * views and the nested avatar binding. Six bindable variables hold four nullable Integer values, a
 * ChannelInfoWrapper item and a view model. Getters return the protected fields directly, while
 * each setter is left to a subclass that decides how values reach the views. Every static inflate
 * and bind overload resolves to ViewDataBinding's inflateInternal or bind with the same layout
 * resource, using the default binding component when none is given.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.ChannelInfoWrapper;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;
import com.minetix.platform.chat.ui.view.text.ZTextView;
import com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel;

public abstract class ZmChatLandItemChatMainTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flConversationDelete;

  @NonNull
  public final LinearLayout flConversationSlideContainer;

  /**
   * Nested binding for the included avatar layout; its own variables are set through this field,
   * not through this binding's setters.
   */
  @NonNull
  public final ZmChatAvatarLayoutBinding icChatAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SwipeRevealLayout swipeItem;

  @NonNull
  public final ZLinkEmotionTextView tvContent;

  @NonNull
  public final ZTextView tvName;

  @NonNull
  public final ZTextView tvTime;

  @NonNull
  public final ZTextView tvUnreadCount;

  @Bindable
  protected Integer mDefaultDrawableSrc;

  @Bindable
  protected Integer mDefaultSmallDrawableSrc;

  /**
   * Row data object; the getter returns whatever the subclass setter last stored, with no copy.
   */
  @Bindable
  protected ChannelInfoWrapper mItem;

  @Bindable
  protected Integer mSelectedDrawableSrc;

  @Bindable
  protected Integer mSelectedSmallDrawableSrc;

  /**
   * Shared view model; the getter returns the last value set, which may be null before the first
   * setter call.
   */
  @Bindable
  protected LandChatMainViewModel mViewModel;

  /**
   * Arguments are assigned strictly by position, and three of them share the ZTextView type, so a
   * subclass that passes tvName, tvTime and tvUnreadCount in the wrong order still compiles but
   * wires the wrong views.
   */
  protected ZmChatLandItemChatMainTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, FrameLayout flConversationDelete,
      LinearLayout flConversationSlideContainer, ZmChatAvatarLayoutBinding icChatAvatar,
      ImageView ivStatus, SwipeRevealLayout swipeItem, ZLinkEmotionTextView tvContent,
      ZTextView tvName, ZTextView tvTime, ZTextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flConversationDelete = flConversationDelete;
    this.flConversationSlideContainer = flConversationSlideContainer;
    this.icChatAvatar = icChatAvatar;
    this.ivStatus = ivStatus;
    this.swipeItem = swipeItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  /**
   * Subclasses store the value and request a rebind; views change only on the next binding pass.
   */
  public abstract void setDefaultDrawableSrc(@Nullable Integer defaultDrawableSrc);

  @Nullable
  public Integer getDefaultDrawableSrc() {
    return mDefaultDrawableSrc;
  }

  public abstract void setDefaultSmallDrawableSrc(@Nullable Integer defaultSmallDrawableSrc);

  @Nullable
  public Integer getDefaultSmallDrawableSrc() {
    return mDefaultSmallDrawableSrc;
  }

  public abstract void setItem(@Nullable ChannelInfoWrapper item);

  @Nullable
  public ChannelInfoWrapper getItem() {
    return mItem;
  }

  @Nullable
  public Integer getSelectedDrawableSrc() {
    return mSelectedDrawableSrc;
  }

  public abstract void setViewModel(@Nullable LandChatMainViewModel viewModel);

  @Nullable
  public LandChatMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectedSmallDrawableSrc(@Nullable Integer selectedSmallDrawableSrc);

  @Nullable
  public Integer getSelectedSmallDrawableSrc() {
    return mSelectedSmallDrawableSrc;
  }

  /**
   * Declared after its getter but follows the same rule as the other setters, storing the value
   * for the next pass.
   */
  public abstract void setSelectedDrawableSrc(@Nullable Integer selectedDrawableSrc);

  @NonNull
  public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: this goes through the component overload, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<ZmChatLandItemChatMainTabBinding>inflateInternal(inflater, R.layout.zm_chat_land_item_chat_main_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZmChatLandItemChatMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row's top-level layout parameters are not resolved against any parent.
    return ViewDataBinding.<ZmChatLandItemChatMainTabBinding>inflateInternal(inflater, R.layout.zm_chat_land_item_chat_main_tab, null, false, component);
  }

  public static ZmChatLandItemChatMainTabBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view, or maps a new one from the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLandItemChatMainTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view being the root of zm_chat_land_item_chat_main_tab.
    return (ZmChatLandItemChatMainTabBinding)bind(component, view, R.layout.zm_chat_land_item_chat_main_tab);
  }
}
