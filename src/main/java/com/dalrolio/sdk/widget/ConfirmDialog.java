/*
 * A two-button dialog that shows an optional message and reports the user's choice through
 * onConfirmListener. Either button first dismisses the dialog and then calls onConfirm with true
 * for OK and false for cancel. The message comes from the constructor or a later setTips call.
 */
package com.dalrolio.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrolio.sdk.base.ui.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private String tips;
    private onConfirmListener listener;

    /**
     * This constructor runs no initView, so no layout, buttons or tvContent are set up.
     */
    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public ConfirmDialog(@NonNull Context context, onConfirmListener listener) {
        this(context, null, listener);
    }

    public ConfirmDialog(@NonNull Context context, String tips, onConfirmListener listener) {
        super(context, R.style.ConfirmDialogTheme);
        this.tips = tips;
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ep_confirm_dialog_layout);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        tvContent = findViewById(R.id.tv_content);
        // An empty or null message leaves the layout's own text in place.
        if(!TextUtils.isEmpty(tips)){
            tvContent.setText(tips);
        }
    }

    public void setTips(String tips){
        this.tips = tips;
        // tvContent is null after the one-argument constructor; the text is then only stored.
        if (tvContent != null) {
            tvContent.setText(tips);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The result is only whether the clicked id equals btn_ok, so any other view reports
        // false.
        listener.onConfirm(v.getId() == R.id.btn_ok);
    }



    public interface onConfirmListener{
        void onConfirm(boolean success);
    }
}
