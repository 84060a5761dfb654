/*
 * Ties BaseDialog to a ViewBinding type for the privacy dialogs and passes the context and bundle
 * unchanged to its constructor.
 */
package com.dalrolio.sdk.privacy.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.ui.base.BaseDialog;

public abstract class BasePrivacyDialog<T extends ViewBinding> extends BaseDialog<T> {
    public BasePrivacyDialog(Context context, Bundle bundle) {
        super(context, bundle);
    }
}
