/*
 * Shows a GDPR consent dialog with a linked terms text, an age question, three checkboxes and two
 * buttons, and reports the user's choice through an EPCallback<ConsentData>. The constructor
 * stores the launch flag and callback, then builds the view. From then on, the radio and checkbox
 * listeners copy widget state into four fields and, in launch mode, recheck whether the accept
 * button may be pressed. Outside launch mode, the dialog restores the stored ad-personalization
 * choice, locks the terms box and the age answer, and keeps only a confirm button. A button press
 * dismisses the dialog and records the agreement flag, then either stores and reports the consent
 * or reports rejection and exits the process. The window size is set again on show and on each
 * configuration change.
 */
package com.dalrolio.sdk.privacy.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.privacy.R;
import com.dalrolio.sdk.privacy.databinding.EpGdprPrivacyLayoutBinding;
import com.dalrolio.sdk.privacy.utils.EPPrivacyTrackUtils;
import com.dalrolio.sdk.privacy.utils.SPPrivacyUtils;
import com.dalrolio.sdk.ui.UIHelper;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.ui.utils.UIUtils;
import com.dalrolio.sdk.widget.ProtocolDialog;
import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class GDPRPrivacyDialog extends BasePrivacyDialog<EpGdprPrivacyLayoutBinding> implements View.OnClickListener {

    /**
     * May be null. onClick checks it before each call, and on accept the stored consent JSON and
     * the tracking call also run only when it is set.
     */
    private final EPCallback<ConsentData> mCallback;
    /**
     * True when shown at launch: the user must answer the age question and tick the terms box
     * before accepting. False when reopened: those answers are fixed and only a confirm button
     * shows.
     */
    private final boolean isLauncherOpen;
    /**
     * Holds one of the AgeGroup strings. It stays UNKNOWN until a radio button is checked, which
     * keeps the accept button disabled in launch mode.
     */
    private String ageGroup = AgeGroup.UNKNOWN;
    /**
     * The three booleans mirror the checkbox states. They are seeded in initView, updated by
     * checkBoxChangeListener, and become the ConsentData on accept.
     */
    private boolean privacyTerms;
    private boolean dataUsage;
    private boolean adPersonalization;

    /**
     * Maps the checked radio id to ADULT or MINOR. Any other id, such as -1 when the group is
     * cleared, leaves ageGroup unchanged before the button rule is rechecked.
     */
    private final RadioGroup.OnCheckedChangeListener radioGroupChangeListener = (group, checkedId) -> {
        if (checkedId == R.id.rb_yes) {
            ageGroup = AgeGroup.ADULT;
        } else if (checkedId == R.id.rb_no) {
            ageGroup = AgeGroup.MINOR;
        }
        checkBtnClickCondition();
    };

    /**
     * Shared by all three checkboxes: the view id picks which field to update, then the accept
     * rule is rechecked.
     */
    private final CompoundButton.OnCheckedChangeListener checkBoxChangeListener = (button, isChecked) -> {
        int id = button.getId();
        if (id == R.id.cb_privacy_terms) {
            privacyTerms = isChecked;
        } else if (id == R.id.cb_data_usage) {
            dataUsage = isChecked;
        } else if (id == R.id.cb_ad_personalization) {
            adPersonalization = isChecked;
        }
        checkBtnClickCondition();
    };

    /**
     * Source-only annotation that serves as a holder for the age-group string constants; it is not
     * kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AgeGroup {
        String UNKNOWN = "unknown";
        String ADULT = "adult";
        String MINOR = "minor";
    }

    /**
     * isLauncherOpen must be assigned before initView runs, because initView branches on it.
     */
    public GDPRPrivacyDialog(Context context, boolean isLauncherOpen, EPCallback<ConsentData> callback) {
        super(context, new Bundle());
        this.isLauncherOpen = isLauncherOpen;
        mCallback = callback;
        initView(context);
    }

    @Override
    protected EpGdprPrivacyLayoutBinding getViewBinding() {
        return EpGdprPrivacyLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Context context) {
        // Seed the fields from the layout's initial checkbox states, because the listeners fire
        // only on later changes.
        privacyTerms = mBinding.cbPrivacyTerms.isChecked();
        dataUsage = mBinding.cbDataUsage.isChecked();
        adPersonalization = mBinding.cbAdPersonalization.isChecked();
        // Listeners are attached before the launch-mode branch, so the setChecked calls further
        // down also update privacyTerms and ageGroup.
        mBinding.rgAgeGroup.setOnCheckedChangeListener(radioGroupChangeListener);
        mBinding.cbPrivacyTerms.setOnCheckedChangeListener(checkBoxChangeListener);
        mBinding.cbDataUsage.setOnCheckedChangeListener(checkBoxChangeListener);
        mBinding.cbAdPersonalization.setOnCheckedChangeListener(checkBoxChangeListener);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);

        // The two link texts are substituted into the content's format placeholders and then found
        // again by indexOf, so each link covers the first occurrence of its text.
        String termsTag = context.getString(com.dalrolio.sdk.base.ui.R.string.ep_terms_of_service_link);
        String privacyTag = context.getString(com.dalrolio.sdk.base.ui.R.string.ep_privacy_policy_link);
        String content = context.getString(R.string.ep_privacy_content);
        content = String.format(content, termsTag, privacyTag);
        SpannableString spContent = new SpannableString(content);
        Map<String, Runnable> spanMap = getSpanMap(termsTag, privacyTag);
        for (Map.Entry<String, Runnable> entry : spanMap.entrySet()) {
            String text = entry.getKey();
            int startIndex = content.indexOf(text);
            // Each link gets a colour span and a clickable span over the same character range.
            int phoneC = context.getResources().getColor(com.dalrolio.sdk.base.ui.R.color.ep_text_blue, null);
            spContent.setSpan(new ForegroundColorSpan(phoneC), startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spContent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The action is posted to the main looper, so the ProtocolDialog opens after
                    // the current touch handling returns.
                    new Handler(Looper.getMainLooper()).post(entry.getValue());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Not calling super drops the default link colour and underline; the
                    // ForegroundColorSpan supplies the colour instead.
                    ds.setUnderlineText(false);
                }
            }, startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // A transparent highlight removes the pressed-link background. LinkMovementMethod is what
        // delivers taps to the ClickableSpans.
        mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setText(spContent);

        if (isLauncherOpen) {
            // Accept starts disabled until checkBtnClickCondition sees the terms box ticked and an
            // age answered.
            mBinding.btnRight.setEnabled(false);
            mBinding.cbPrivacyTerms.setClickable(true);
            mBinding.rbYes.setClickable(true);
            mBinding.rbNo.setClickable(true);
            mBinding.cbPrivacyTerms.setButtonTintList(ContextCompat.getColorStateList(mContext,
                    com.dalrolio.sdk.base.ui.R.color.ep_btn_bg_blue));
        } else {
            // Reopened mode hides the reject button and its spacer. The right button gets weight 0
            // with 60 dp side padding, so it sizes to its text instead of sharing the row.
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.viewSpace.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 0;
            mBinding.btnRight.setLayoutParams(layoutParams);
            int padding = UIUtils.dp2px(mContext, 60);
            mBinding.btnRight.setPadding(padding, 0, padding, 0);
            mBinding.btnRight.setText(mContext.getString(com.dalrolio.sdk.base.ui.R.string.ep_common_ensure_button));

            // Restore the last stored ad-personalization choice; with nothing stored, the box is
            // left unticked.
            String consentStr = SPPrivacyUtils.getConsentDataStr(mContext);
            boolean adp = false;
            if (consentStr != null) {
                ConsentData consentData = new Gson().fromJson(consentStr, ConsentData.class);
                adp = consentData.adPersonalization;
            }
            mBinding.cbAdPersonalization.setChecked(adp);

            mBinding.btnRight.setEnabled(true);
            mBinding.cbPrivacyTerms.setClickable(false);
            // These setChecked calls fire the listeners attached above, so privacyTerms becomes
            // true and ageGroup becomes ADULT if they were not already. checkBtnClickCondition
            // returns early in this mode, so the button stays enabled.
            mBinding.cbPrivacyTerms.setChecked(true);
            mBinding.rbYes.setClickable(false);
            mBinding.rbNo.setClickable(false);
            mBinding.rbYes.setChecked(true);
            mBinding.cbPrivacyTerms.setButtonTintList(ContextCompat.getColorStateList(mContext,
                    com.dalrolio.sdk.base.ui.R.color.ep_btn_bg_grey));
        }
    }

    /**
     * Maps each link text to the action for its link. Each action opens a ProtocolDialog with a
     * title and a URL from EPConfig. If both tags were equal, the second put would replace the
     * first.
     */
    private Map<String, Runnable> getSpanMap(String termsTag, String privacyTag) {
        Map<String, Runnable> map = new HashMap<>();
        map.put(termsTag, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",
                    mContext.getString(com.dalrolio.sdk.base.ui.R.string.ep_terms_of_service_title));
            bundle.putString("url", EPConfig.userProtocol);
            new ProtocolDialog(mContext, bundle).show();
        });
        map.put(privacyTag, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",
                    mContext.getString(com.dalrolio.sdk.base.ui.R.string.ep_privacy_policy_title));
            bundle.putString("url", EPConfig.privacyPolicy);
            new ProtocolDialog(mContext, bundle).show();
        });
        return map;
    }

    @Override
    public void onClick(View v) {
        // Only btnLeft and btnRight have this listener, so any id other than btn_left is handled
        // as accept.
        if (v.getId() == R.id.btn_left) {
            Logger.d("Rejected click.");
            dismiss();
            // On rejection, store false, track with no consent data, and report
            // AUTHENTICATE_FAILED. The process then exits one second later through a handler on
            // the calling thread's looper.
            SPPrivacyUtils.putPrivacyAgree(mContext, false);
            EPPrivacyTrackUtils.trackClosePrivacy(isLauncherOpen, false, true, null);
            if (mCallback != null) {
                mCallback.onComplete(new EPResult<>(ECode.AUTHENTICATE_FAILED, "User rejected personal " +
                        "privacy terms !"));
            }
            new Handler().postDelayed(() -> {
                //退出
                System.exit(0);
            }, 1000);
        } else {
            Logger.d("Accept click.");
            dismiss();
            // On accept, the consent built from the three checkbox fields is saved as JSON, which
            // initView reads back in reopened mode. It is then tracked and returned with code 0.
            SPPrivacyUtils.putPrivacyAgree(mContext, true);
            if (mCallback != null) {
                ConsentData consentData = new ConsentData(privacyTerms, dataUsage,
                        adPersonalization);
                SPPrivacyUtils.putConsentDataStr(mContext, new Gson().toJson(consentData));
                EPPrivacyTrackUtils.trackClosePrivacy(isLauncherOpen, true, true, consentData);
                mCallback.onComplete(new EPResult<>(0, "User agreed personal " +
                        "privacy terms !", consentData));
            }
        }
    }

    private void checkBtnClickCondition() {
        // Applies in launch mode only. The button is enabled exactly when the terms box is ticked
        // and an age is chosen: terms ticked with MINOR enables it, while terms ticked with
        // UNKNOWN keeps it disabled. The data-usage and ad-personalization boxes never affect it.
        if (!isLauncherOpen) {
            return;
        }
        mBinding.btnRight.setEnabled(privacyTerms && !ageGroup.equals(AgeGroup.UNKNOWN));
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        relayout(getWindow(), newConfig);
    }

    @Override
    public void show() {
        // The size is applied after super.show(), and onConfigurationChanged applies it again
        // after rotation.
        super.show();
        relayout(getWindow(), mContext.getResources().getConfiguration());
    }

    private void relayout(Window window, Configuration newConfig) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Landscape width is 1.5 times getAbsPhoneWidthPixels, truncated, so 720 gives 1080.
            // Portrait uses the shared dialog width, and the height wraps content in both cases.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.width = (int) (UIUtils.getAbsPhoneWidthPixels(mContext) * 1.5);
            } else {
                params.width = UIHelper.getDialogWidthPixels(mContext);
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
