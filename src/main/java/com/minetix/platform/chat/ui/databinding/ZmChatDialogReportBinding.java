/*
 * Declares handles for the report dialog layout, plus two bindable strings the layout can read: a
 * head picture URL and a user id. The avatar comes from an included layout and is exposed as its
 * own ZmChatAvatarLayoutBinding. The setters are abstract, so a subclass decides how a new value
 * is stored and rebound; the getters just return the protected fields. The static inflate and bind
 * overloads work on zm_chat_dialog_report. Those without a component use DataBindingUtil's default
 * and forward to the deprecated overloads.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public abstract class ZmChatDialogReportBinding extends ViewDataBinding {

    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView btnLeft;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView btnRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final android.widget.FrameLayout flTitle;
    /**
     * Unlike the other fields, this is a nested binding for an included layout, so the avatar's
     * own views are reached through it.
     */
    @NonNull
    public final ZmChatAvatarLayoutBinding icChatAvatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView tvName;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView tvReason;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView tvReasonTitle;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView tvTitle;
    /**
     * Marking it Bindable lets a change be announced by property id; it is protected so the
     * subclass setter can write it directly.
     */
    @Bindable
    protected String mHeadPicUrl;
    @Bindable
    protected String mUserId;
    /**
     * The ten view and nested-binding arguments are stored in the order given.
     */
    protected ZmChatDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.view.text.ZTextView btnLeft
        , com.minetix.platform.chat.ui.view.text.ZTextView btnRight
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , android.widget.FrameLayout flTitle
        , ZmChatAvatarLayoutBinding icChatAvatar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.minetix.platform.chat.ui.view.text.ZTextView tvName
        , com.minetix.platform.chat.ui.view.text.ZTextView tvReason
        , com.minetix.platform.chat.ui.view.text.ZTextView tvReasonTitle
        , com.minetix.platform.chat.ui.view.text.ZTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.clBottom = clBottom;
        this.flTitle = flTitle;
        this.icChatAvatar = icChatAvatar;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvReason = tvReason;
        this.tvReasonTitle = tvReasonTitle;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass implements this setter; the getter below returns whatever value that setter
     * stored.
     */
    public abstract void setHeadPicUrl(@Nullable String headPicUrl);
    @Nullable
    public String getHeadPicUrl() {
        return mHeadPicUrl;
    }
    /**
     * This has the same contract as setHeadPicUrl: storing the value and rebinding are left to the
     * subclass.
     */
    public abstract void setUserId(@Nullable String userId);
    @Nullable
    public String getUserId() {
        return mUserId;
    }

    @NonNull
    public static ZmChatDialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false lets the parent supply layout params without adding
        // the view to it.
        return androidx.databinding.ViewDataBinding.<ZmChatDialogReportBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_report, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatDialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatDialogReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatDialogReportBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_report, null, false, component);
    }
    public static ZmChatDialogReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatDialogReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This casts the binding found for this layout id, so the view must be the root of that
        // layout.
        return (ZmChatDialogReportBinding)bind(component, view, R.layout.zm_chat_dialog_report);
    }
}
