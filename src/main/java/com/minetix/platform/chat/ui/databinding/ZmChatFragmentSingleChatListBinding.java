/*
 * Declares the abstract binding for the zm_chat_fragment_single_chat_list layout, whose three
 * public fields are nested bindings of included layouts rather than plain views. A concrete
 * subclass builds those nested bindings from its slot array and implements the two abstract
 * setters; the getters here only read back the protected fields. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.callback.ChatListCallback;
import com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel;

/**
 * Base binding for the single chat list layout. It exposes the two action bars and the list-content
 * include, plus the callback and view-model variables that implementations forward to them.
 */
public abstract class ZmChatFragmentSingleChatListBinding extends ViewDataBinding {
    /**
     * Each include has its own binding object with its own variables, so values reach the
     * include's views only when this binding forwards them during a pass.
     */
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding actionBarBottom;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent;
    /**
     * Set only through the subclass's setCallback; null is a valid value.
     */
    @Bindable
    protected ChatListCallback mCallback;
    @Bindable
    protected SingleChatListViewModel mViewModel;

    /**
     * The nested bindings arrive already built from the subclass's slot array; _localFieldCount is
     * the number of observable fields that subclass may watch.
     */
    protected ZmChatFragmentSingleChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar
        , com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding actionBarBottom
        , com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarBottom = actionBarBottom;
        this.icContent = icContent;
    }
    /**
     * Returns the last value set, which may be null.
     */
    public SingleChatListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Like getViewModel, returns the last value stored, which the views may not have applied yet.
     */
    public ChatListCallback getCallback() {
        return mCallback;
    }

    /**
     * Implementations mark the variable dirty and request a rebind. The value reaches the views
     * only on the next binding pass.
     */
    public abstract void setViewModel(@Nullable SingleChatListViewModel ViewModel);
    public abstract void setCallback(@Nullable ChatListCallback Callback);

    @NonNull
    public static ZmChatFragmentSingleChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the globally registered default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatFragmentSingleChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatFragmentSingleChatListBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatFragmentSingleChatListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatFragmentSingleChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters on the XML root are not applied.
        return androidx.databinding.ViewDataBinding.<ZmChatFragmentSingleChatListBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list, null, false, component);
    }
    public static ZmChatFragmentSingleChatListBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated copy of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatFragmentSingleChatListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmChatFragmentSingleChatListBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_single_chat_list);
    }
}
