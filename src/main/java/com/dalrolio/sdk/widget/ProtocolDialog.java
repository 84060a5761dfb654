/*
 * A dialog that shows a web page named by the Bundle key url, with an optional title read from the
 * key title. getViewBinding supplies the inflated layout. The constructor calls initView after the
 * superclass constructor because initView reads mBundle and mBinding. The back and close buttons
 * both dismiss the dialog. show() and configuration changes both resize the window through
 * relayout, based on orientation and the screen width from UIUtils.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.base.ui.databinding.EpProtocolLayoutBinding;
import com.dalrolio.sdk.ui.base.BaseDialog;
import com.dalrolio.sdk.ui.utils.UIUtils;

public class ProtocolDialog extends BaseDialog<EpProtocolLayoutBinding> implements View.OnClickListener {

    public ProtocolDialog(@NonNull Context context, Bundle args) {
        super(context, args);
        initView(context);
    }

    @Override
    protected EpProtocolLayoutBinding getViewBinding() {
        return EpProtocolLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Context context) {
        String title = mBundle.getString("title");
        String url = mBundle.getString("url");
        if(TextUtils.isEmpty(title)){
            // INVISIBLE rather than GONE keeps the title's space, so the header does not shift.
            mBinding.tvTitle.setVisibility(View.INVISIBLE);
        }else{
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        }
        mBinding.ibBack.setOnClickListener(this);
        mBinding.ibClose.setOnClickListener(this);
        // Makes the WebView render in software instead of hardware.
        mBinding.webContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mBinding.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default client, so links open inside this WebView rather than in
                // another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        WebSettings webSettings = mBinding.webContent.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(false);
        // Text renders at 75 percent of normal size, and pinch zoom is off.
        webSettings.setTextZoom(75);
        // Content loaded over plain HTTP is blocked when the page itself came over HTTPS.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Detaches any objects exposed to page scripts under these three names.
        mBinding.webContent.removeJavascriptInterface("searchBoxJavaBridge_");
        mBinding.webContent.removeJavascriptInterface("accessibility");
        mBinding.webContent.removeJavascriptInterface("accessibilityTraversal");
        mBinding.webContent.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button does not step back through web history; like close, it dismisses the
        // dialog.
        if (id == R.id.ib_back || id == R.id.ib_close) {
            dismiss();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        relayout(getWindow(), newConfig);
    }

    @Override
    public void show() {
        super.show();
        // The current configuration is applied on show, since onConfigurationChanged only fires on
        // later changes.
        relayout(getWindow(), mContext.getResources().getConfiguration());
    }

    private void relayout(Window window, Configuration config) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Both sizes derive from one width value: with 1080, landscape gives 1080 by 972, and
        // portrait gives 993 by 1080 after truncating 993.6.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            attributes.width = UIUtils.getAbsPhoneWidthPixels(mContext);
            attributes.height = (int) (UIUtils.getAbsPhoneWidthPixels(mContext) * 0.9);
        } else {
            attributes.width = (int) (UIUtils.getAbsPhoneWidthPixels(mContext) * 0.92);
            attributes.height = UIUtils.getAbsPhoneWidthPixels(mContext);
        }
        window.setAttributes(attributes);
    }
}
