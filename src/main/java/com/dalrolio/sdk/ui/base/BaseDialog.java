/*
 * Base for SDK dialogs built from a view binding. The constructor inflates the subclass's binding,
 * makes the dialog non-cancelable, clears the window background and sets the dialog animation.
 * While the dialog is started it listens for configuration changes on its context and forwards
 * each one, on the main thread, to an overridable onConfigurationChanged. show resizes the window
 * to the shared dialog width.
 */
package com.dalrolio.sdk.ui.base;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.ui.UIHelper;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    protected final Context mContext;
    protected final Bundle mBundle;
    private final Window mWindow;
    protected T mBinding;

    private final ComponentCallbacks mConfigurationChangedListener = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(@NonNull Configuration newConfig) {
            // Posting to the main looper runs the subclass hook on the UI thread, whatever thread
            // delivered the callback.
            new Handler(Looper.getMainLooper()).post(() -> BaseDialog.this.onConfigurationChanged(newConfig));
        }

        @Override
        public void onLowMemory() {
        }
    };

    public BaseDialog(Context context, Bundle bundle) {
        super(context);
        this.mContext = context;
        this.mBundle = bundle;
        setCancelable(false);
        // getViewBinding runs inside this constructor, before the subclass's own field
        // initializers. An implementation can rely only on mContext and mBundle, which are already
        // stored.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the listener is live only while the
        // dialog is started and each registration has a matching removal.
        mContext.registerComponentCallbacks(mConfigurationChangedListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mContext.unregisterComponentCallbacks(mConfigurationChangedListener);
    }

    @CallSuper
    @Override
    public void show() {
        super.show();
        // The width is set after super.show and pushed back with setAttributes; for example, a
        // 1080 px screen gives a 993 px dialog.
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = UIHelper.getDialogWidthPixels(mContext);
            mWindow.setAttributes(lp);
        }
    }

    protected abstract T getViewBinding();

    protected abstract void initView(Context context);

    protected void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

}
