/*
 * Ties the GDPR consent dialog layout to typed references. inflate builds the view tree from
 * ep_gdpr_privacy_layout and hands it to bind, which looks up each required child by ID and either
 * builds the binding or throws, naming the first missing view. Callers then reach the buttons,
 * check boxes, age radio group and text views through public final fields without further lookups,
 * and getRoot returns the RelativeLayout to show.
 */
package com.dalrolio.sdk.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.sdk.privacy.R;

public final class EpGdprPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final CheckBox cbAdPersonalization;

  @NonNull
  public final CheckBox cbDataUsage;

  @NonNull
  public final CheckBox cbPrivacyTerms;

  @NonNull
  public final LinearLayout llCheckBoxLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgAgeGroup;

  @NonNull
  public final RelativeLayout rlChooseAdult;

  @NonNull
  public final LinearLayout sdkPrivacyDialogOptions;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts any kind of view under view_space.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private EpGdprPrivacyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull CheckBox cbAdPersonalization,
      @NonNull CheckBox cbDataUsage, @NonNull CheckBox cbPrivacyTerms,
      @NonNull LinearLayout llCheckBoxLayout, @NonNull LinearLayout llTitle,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rgAgeGroup,
      @NonNull RelativeLayout rlChooseAdult, @NonNull LinearLayout sdkPrivacyDialogOptions,
      @NonNull TextView tvContent, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cbAdPersonalization = cbAdPersonalization;
    this.cbDataUsage = cbDataUsage;
    this.cbPrivacyTerms = cbPrivacyTerms;
    this.llCheckBoxLayout = llCheckBoxLayout;
    this.llTitle = llTitle;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgAgeGroup = rgAgeGroup;
    this.rlChooseAdult = rlChooseAdult;
    this.sdkPrivacyDialogOptions = sdkPrivacyDialogOptions;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add getRoot to a window
   * or container.
   */
  @NonNull
  public static EpGdprPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpGdprPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so bind
    // receives the layout's own root rather than the parent. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ep_gdpr_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpGdprPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out with id still set to the
    // view being sought, and only a complete set of views reaches the return inside the block.
    missingId: {
      // Lookups run in a fixed order, so if btn_left and tv_title are both absent the error names
      // btn_left.
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cb_ad_personalization;
      CheckBox cbAdPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (cbAdPersonalization == null) {
        break missingId;
      }

      id = R.id.cb_data_usage;
      CheckBox cbDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (cbDataUsage == null) {
        break missingId;
      }

      id = R.id.cb_privacy_terms;
      CheckBox cbPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.ll_check_box_layout;
      LinearLayout llCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_age_group;
      RadioGroup rgAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgAgeGroup == null) {
        break missingId;
      }

      id = R.id.rl_choose_adult;
      RelativeLayout rlChooseAdult = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAdult == null) {
        break missingId;
      }

      id = R.id.sdk_privacy_dialog_options;
      LinearLayout sdkPrivacyDialogOptions = ViewBindings.findChildViewById(rootView, id);
      if (sdkPrivacyDialogOptions == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // All sixteen children were found, so the constructor's non-null contract holds.
      return new EpGdprPrivacyLayoutBinding((RelativeLayout) rootView, btnLeft, btnRight,
          cbAdPersonalization, cbDataUsage, cbPrivacyTerms, llCheckBoxLayout, llTitle, rbNo, rbYes,
          rgAgeGroup, rlChooseAdult, sdkPrivacyDialogOptions, tvContent, tvTips, tvTitle,
          viewSpace);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
