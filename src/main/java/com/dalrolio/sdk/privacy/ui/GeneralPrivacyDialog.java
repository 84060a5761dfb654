/*
 * Shows a plain privacy dialog with a linked terms text and agree/disagree buttons, and reports
 * the result through an EPCallback<ConsentData> without any consent detail. The constructor sets
 * the launch flag and callback before building the view. Outside launch mode, the disagree button
 * is hidden and the agree button is relabelled. A click dismisses the dialog first, then stores
 * the agreement flag, tracks the close and calls back; disagreeing also schedules a process exit.
 * The window width and height are recomputed from the screen width on show and on each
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.privacy.databinding.EpGeneralPrivacyLayoutBinding;
import com.dalrolio.sdk.privacy.utils.EPPrivacyTrackUtils;
import com.dalrolio.sdk.privacy.utils.SPPrivacyUtils;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.ui.utils.UIUtils;
import com.dalrolio.sdk.widget.ProtocolDialog;

import java.util.HashMap;
import java.util.Map;

public class GeneralPrivacyDialog extends BasePrivacyDialog<EpGeneralPrivacyLayoutBinding> implements View.OnClickListener {

    /**
     * May be null; each use in onClick is null-checked, while the flag storage and tracking run
     * regardless.
     */
    private final EPCallback<ConsentData> mCallback;
    private final boolean isLauncherOpen;

    /**
     * isLauncherOpen is assigned before initView, which reads it.
     */
    public GeneralPrivacyDialog(Context context, boolean isLauncherOpen, EPCallback<ConsentData> callback) {
        super(context, new Bundle());
        this.isLauncherOpen = isLauncherOpen;
        mCallback = callback;
        initView(context);
    }

    @Override
    protected EpGeneralPrivacyLayoutBinding getViewBinding() {
        return EpGeneralPrivacyLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Context context) {
        mBinding.btnDisagree.setOnClickListener(this);
        mBinding.btnAgree.setOnClickListener(this);

        // The link texts are formatted into the content and then located by their first indexOf
        // match. Each one gets a colour span and a clickable span over the same range.
        String termsTag = context.getString(R.string.ep_terms_of_service_link);
        String privacyTag = context.getString(R.string.ep_privacy_policy_link);
        String content = context.getString(com.dalrolio.sdk.privacy.R.string.ep_privacy_content);
        content = String.format(content, termsTag, privacyTag);
        SpannableString spContent = new SpannableString(content);
        Map<String, Runnable> spanMap = getSpanMap(termsTag, privacyTag);
        for (Map.Entry<String, Runnable> entry : spanMap.entrySet()) {
            String text = entry.getKey();
            int startIndex = content.indexOf(text);
            int phoneC = context.getResources().getColor(R.color.ep_text_blue, null);
            spContent.setSpan(new ForegroundColorSpan(phoneC), startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spContent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The action is posted to the main looper, so the ProtocolDialog opens after
                    // the tap is handled.
                    new Handler(Looper.getMainLooper()).post(entry.getValue());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // No super call, so the default link colour and underline are not applied; the
                    // ForegroundColorSpan provides the colour.
                    ds.setUnderlineText(false);
                }
            }, startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // A transparent highlight hides the pressed-link background, and LinkMovementMethod lets
        // the ClickableSpans receive taps.
        mBinding.tvContent.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setText(spContent);

        // Reopened mode keeps only the agree button, relabelled with the confirm text.
        if (!isLauncherOpen) {
            mBinding.btnDisagree.setVisibility(View.GONE);
            mBinding.btnAgree.setText(mContext.getString(R.string.ep_common_ensure_button));
        }
    }

    /**
     * Maps each link text to an action that opens a ProtocolDialog with a title and a URL from
     * EPConfig. Equal tags would leave only the privacy action.
     */
    private Map<String, Runnable> getSpanMap(String termsTag, String privacyTag) {
        Map<String, Runnable> map = new HashMap<>();
        map.put(termsTag, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",
                    mContext.getString(R.string.ep_terms_of_service_title));
            bundle.putString("url", EPConfig.userProtocol);
            new ProtocolDialog(mContext, bundle).show();
        });
        map.put(privacyTag, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("title",
                    mContext.getString(R.string.ep_privacy_policy_title));
            bundle.putString("url", EPConfig.privacyPolicy);
            new ProtocolDialog(mContext, bundle).show();
        });
        return map;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is dismissed before the branch, so even an unknown id closes it.
        dismiss();
        if (id == com.dalrolio.sdk.privacy.R.id.btn_disagree) {
            Logger.d("Rejected click.");
            // On disagree, store false, track with no consent data, report AUTHENTICATE_FAILED,
            // then exit the process one second later through a handler on the calling thread's
            // looper.
            SPPrivacyUtils.putPrivacyAgree(mContext, false);
            EPPrivacyTrackUtils.trackClosePrivacy(isLauncherOpen, false, false, null);
            if (mCallback != null) {
                mCallback.onComplete(new EPResult<>(ECode.AUTHENTICATE_FAILED, "User rejected personal " +
                        "privacy terms !"));
            }
            new Handler().postDelayed(() -> {
                //退出
                System.exit(0);
            }, 1000);
        } else if (id == com.dalrolio.sdk.privacy.R.id.btn_agree) {
            Logger.d("Agree click.");
            // On agree, store true and report code 0 with no ConsentData payload. The third
            // tracking argument is false here, while the GDPR dialog passes true.
            SPPrivacyUtils.putPrivacyAgree(mContext, true);
            EPPrivacyTrackUtils.trackClosePrivacy(isLauncherOpen, true,false, null);
            if (mCallback != null) {
                mCallback.onComplete(new EPResult<>(0, "User agreed personal " +
                        "privacy terms !"));
            }
        } else {
            Logger.d("Invalid click !");
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        relayout(getWindow(), newConfig);
    }

    @Override
    public void show() {
        // The size is set after showing, and again on each configuration change.
        super.show();
        relayout(getWindow(), mContext.getResources().getConfiguration());
    }

    private void relayout(Window window, Configuration newConfig) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Both dimensions derive from getAbsPhoneWidthPixels. With 1080, landscape is 1080
            // wide by 972 high, and portrait is 993 wide (993.6 truncated) by 1080 high.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.width = UIUtils.getAbsPhoneWidthPixels(mContext);
                params.height = (int) (UIUtils.getAbsPhoneWidthPixels(mContext) * 0.9);
            } else {
                params.width = (int) (UIUtils.getAbsPhoneWidthPixels(mContext) * 0.92);
                params.height = UIUtils.getAbsPhoneWidthPixels(mContext);
            }
            window.setAttributes(params);
        }
    }
}
