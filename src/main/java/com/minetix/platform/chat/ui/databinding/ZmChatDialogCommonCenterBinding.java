/*
 * Declares the view handles for the common center dialog layout and the static ways to get a
 * binding for it. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads inflate
 * zm_chat_dialog_common_center through inflateInternal. bind does the same for a view already
 * inflated from that layout. The five view fields are final and set once in the constructor, so a
 * subclass must supply them from its mapped views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public abstract class ZmChatDialogCommonCenterBinding extends ViewDataBinding {

    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView btnLeft;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView btnRight;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView tvContent;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView tvTitle;
    @NonNull
    public final android.view.View viewLine;
    /**
     * The view arguments are stored exactly as given, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ZmChatDialogCommonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.view.text.ZTextView btnLeft
        , com.minetix.platform.chat.ui.view.text.ZTextView btnRight
        , com.minetix.platform.chat.ui.view.text.ZTextView tvContent
        , com.minetix.platform.chat.ui.view.text.ZTextView tvTitle
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ZmChatDialogCommonCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogCommonCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatDialogCommonCenterBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_common_center, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatDialogCommonCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogCommonCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached.
        return androidx.databinding.ViewDataBinding.<ZmChatDialogCommonCenterBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_common_center, null, false, component);
    }
    public static ZmChatDialogCommonCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogCommonCenterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the matching binding, and the cast assumes the view is the root of
        // this layout.
        return (ZmChatDialogCommonCenterBinding)bind(component, view, R.layout.zm_chat_dialog_common_center);
    }
}
