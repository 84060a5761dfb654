/*
 * Gives typed access to the confirm dialog layout: a LinearLayout root holding a cancel button, an
 * OK button and a content text view. Callers either inflate the layout through inflate, which
 * hands the new view to bind, or pass an already inflated view straight to bind. In both cases
 * bind resolves all three children before the object is built, so a returned binding never holds a
 * null field.
 */
package com.dalrolio.sdk.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.sdk.base.ui.R;

public final class EpConfirmDialogLayoutBinding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnOk;
    private final LinearLayout rootView;
    public final TextView tvContent;

    private EpConfirmDialogLayoutBinding(LinearLayout rootView, Button btnCancel, Button btnOk, TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached.
     */
    public static EpConfirmDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpConfirmDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent, which is what bind needs; the root is added by hand afterwards. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ep_confirm_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EpConfirmDialogLayoutBinding bind(View rootView) {
        // i is set before each lookup, so once a lookup fails it still holds that view's id for
        // the exception below. Lookups run cancel, then OK, then content, and stop at the first
        // missing view.
        int i = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, i);
        if (btnCancel != null) {
            i = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, i);
            if (btnOk != null) {
                i = R.id.tv_content;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvContent != null) {
                    // The cast assumes the layout's root is a LinearLayout; a view with any other
                    // type throws ClassCastException here.
                    return new EpConfirmDialogLayoutBinding((LinearLayout) rootView, btnCancel, btnOk, tvContent);
                }
            }
        }
        // For example, if btn_cancel is found but btn_ok is not, i equals R.id.btn_ok and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
