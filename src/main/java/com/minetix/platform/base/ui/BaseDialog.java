package com.minetix.platform.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.base.R;

/**
 * A dialog whose content is a data-binding layout, bound when the dialog is made: the builder
 * sets its window (size, gravity, padding, cancelling) when it is created, the subclass its layout
 * and, in initView, its views. The inflater may be the skin-aware one.
 */
public abstract class BaseDialog<D extends ViewDataBinding> extends Dialog {

    protected D mDataBinding;

    protected final BaseDialogBuilder mBuilder;

    /** The inflater the dialog was made with (the skin-aware one), or null for the context's. */
    protected final LayoutInflater newInflater;

    public BaseDialog(LayoutInflater newInflater, Context context, BaseDialogBuilder builder) {
        super(context, R.style.common_dialog);
        mBuilder = builder;
        this.newInflater = newInflater;
        LayoutInflater inflater = newInflater != null ? newInflater : LayoutInflater.from(context);
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutID(), null, false);
        setContentView(mDataBinding.getRoot());
    }

    protected abstract int getLayoutID();

    public D getMDataBinding() {
        return mDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(mBuilder.isCancelable());
        setCanceledOnTouchOutside(mBuilder.isCanceledOnTouchOutside());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            float density = getContext().getResources().getDisplayMetrics().density;
            window.getDecorView().setPadding((int) (mBuilder.getPaddingLeft() * density), (int) (mBuilder.getPaddingTop() * density),
                    (int) (mBuilder.getPaddingRight() * density), (int) (mBuilder.getPaddingBottom() * density));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mBuilder.getWidth();
            params.height = mBuilder.getHeight();
            params.gravity = mBuilder.getGravity();
            window.setAttributes(params);
        }
        initView();
    }

    /** The views are set up here, once the layout is bound. */
    protected void initView() {
    }
}
