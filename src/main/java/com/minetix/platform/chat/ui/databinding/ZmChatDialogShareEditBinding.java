/*
 * Declares the typed fields for the share edit dialog layout, including the binding of an included
 * avatar layout. It also holds the head picture URL and user id variables. A concrete subclass
 * creates it from a mapped view tree and implements the two setters; the getters return the last
 * stored values. The static inflate and bind overloads fill in DataBindingUtil's default component
 * and end in ViewDataBinding's inflateInternal or bind with the share edit layout id.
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

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.layout.ZConstraintLayout;
import com.minetix.platform.chat.ui.view.layout.ZFrameLayout;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;
import com.minetix.platform.chat.ui.view.text.ZTextView;

public abstract class ZmChatDialogShareEditBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView btnLeft;

  @NonNull
  public final ZTextView btnRight;

  @NonNull
  public final ZConstraintLayout clCard;

  @NonNull
  public final ZFrameLayout clContent;

  @NonNull
  public final ZConstraintLayout clEdit;

  @NonNull
  public final ZConstraintLayout clInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShareContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShareTitle;

  /**
   * Holds the binding of the included avatar layout, not a view; the avatar's own views are
   * reached through this binding.
   */
  @NonNull
  public final ZmChatAvatarLayoutBinding icChatAvatar;

  @NonNull
  public final ZImageView ivEdit;

  @NonNull
  public final ZImageView ivShareRight;

  @NonNull
  public final ZImageView ivShareTitleLeft;

  @NonNull
  public final LinearLayout llShareTitle;

  @NonNull
  public final ZTextView tvEdit;

  @NonNull
  public final ZTextView tvName;

  @NonNull
  public final ZLinkEmotionTextView tvShareContent;

  @NonNull
  public final ZTextView tvTitle;

  @NonNull
  public final ZConstraintLayout zclContent;

  /**
   * Bindable gives this property an id in the generated BR class. The field is protected so a
   * subclass setter can store the value, and getHeadPicUrl returns it unchanged.
   */
  @Bindable
  protected String mHeadPicUrl;

  /**
   * Bindable property whose value getUserId returns as stored.
   */
  @Bindable
  protected String mUserId;

  /**
   * All views arrive from the subclass in this fixed order, and the constructor only stores them.
   */
  protected ZmChatDialogShareEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextView btnLeft, ZTextView btnRight, ZConstraintLayout clCard,
      ZFrameLayout clContent, ZConstraintLayout clEdit, ZConstraintLayout clInfo,
      androidx.constraintlayout.widget.ConstraintLayout clShareContent,
      androidx.constraintlayout.widget.ConstraintLayout clShareTitle,
      ZmChatAvatarLayoutBinding icChatAvatar, ZImageView ivEdit, ZImageView ivShareRight,
      ZImageView ivShareTitleLeft, LinearLayout llShareTitle, ZTextView tvEdit, ZTextView tvName,
      ZLinkEmotionTextView tvShareContent, ZTextView tvTitle, ZConstraintLayout zclContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clCard = clCard;
    this.clContent = clContent;
    this.clEdit = clEdit;
    this.clInfo = clInfo;
    this.clShareContent = clShareContent;
    this.clShareTitle = clShareTitle;
    this.icChatAvatar = icChatAvatar;
    this.ivEdit = ivEdit;
    this.ivShareRight = ivShareRight;
    this.ivShareTitleLeft = ivShareTitleLeft;
    this.llShareTitle = llShareTitle;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvShareContent = tvShareContent;
    this.tvTitle = tvTitle;
    this.zclContent = zclContent;
  }

  /**
   * Implemented by the concrete binding; the getter below only reads the field.
   */
  public abstract void setHeadPicUrl(@Nullable String headPicUrl);

  /**
   * Returns the stored URL, which is null until a value has been stored.
   */
  @Nullable
  public String getHeadPicUrl() {
    return mHeadPicUrl;
  }

  public abstract void setUserId(@Nullable String userId);

  /**
   * Returns the stored user id, which is null until a value has been stored.
   */
  @Nullable
  public String getUserId() {
    return mUserId;
  }

  /**
   * Passes the default component to the deprecated overload. With attachToRoot true, the inflated
   * root is added to the given parent.
   */
  @NonNull
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the share edit layout and returns the binding created for it.
    return ViewDataBinding.<ZmChatDialogShareEditBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters.
   */
  @NonNull
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ZmChatDialogShareEditBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share_edit, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from the share edit layout, using the default
   * component.
   */
  @NonNull
  public static ZmChatDialogShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the share edit layout id, and the result is cast to this type.
    return (ZmChatDialogShareEditBinding)bind(component, view, R.layout.zm_chat_dialog_share_edit);
  }
}
