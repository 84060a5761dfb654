/*
 * Declares handles for the input dialog layout and the static inflate and bind entry points. The
 * handles cover the outer input row, the content container, the edit text, a spare view named temp
 * and the OK text button. Overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads. Those inflate zm_chat_dialog_input_layout through
 * inflateInternal, or bind an existing view under that layout id. Fields are final and filled once
 * by the constructor from the subclass's mapped views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public abstract class ZmChatDialogInputLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInput;
    @NonNull
    public final com.minetix.android.panel.view.content.LinearContentContainer contentView;
    @NonNull
    public final com.minetix.platform.chat.ui.view.edit.InputEditText inputEditText;
    @NonNull
    public final android.view.View temp;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView tvOk;
    /**
     * Views are stored exactly as passed, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ZmChatDialogInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInput
        , com.minetix.android.panel.view.content.LinearContentContainer contentView
        , com.minetix.platform.chat.ui.view.edit.InputEditText inputEditText
        , android.view.View temp
        , com.minetix.platform.chat.ui.view.text.ZTextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInput = clInput;
        this.contentView = contentView;
        this.inputEditText = inputEditText;
        this.temp = temp;
        this.tvOk = tvOk;
    }

    @NonNull
    public static ZmChatDialogInputLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogInputLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatDialogInputLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_input_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatDialogInputLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogInputLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This inflates the layout with no parent and without attaching it.
        return androidx.databinding.ViewDataBinding.<ZmChatDialogInputLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_input_layout, null, false, component);
    }
    public static ZmChatDialogInputLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogInputLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the lookup return this type, and the cast assumes the view is that
        // layout's root.
        return (ZmChatDialogInputLayoutBinding)bind(component, view, R.layout.zm_chat_dialog_input_layout);
    }
}
