/*
 * Declares the binding contract for the zm_chat_item_message_none layout: three bindable variables
 * for the message, the list view model and the item listener. Getters live here and setters are
 * left to subclasses. The static inflate and bind methods all end in ViewDataBinding calls with
 * this layout id. Overloads without a component supply DataBindingUtil's default component, and
 * the deprecated ones take it explicitly.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageNoneBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessage mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;
    @Bindable
    protected ChatItemListener mCallback;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * shown passes 0.
     */
    protected ZmChatItemMessageNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left abstract so each implementation decides whether storing the message also marks bindings
     * dirty.
     */
    public abstract void setMsg(@Nullable ChatMessage Msg);
    @Nullable
    public ChatMessage getMsg() {
        return mMsg;
    }

    public abstract void setViewModel(@Nullable BaseChatListViewModel ViewModel);
    @Nullable
    public BaseChatListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCallback(@Nullable ChatItemListener Callback);
    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates zm_chat_item_message_none into root. It attaches the view only
        // when attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ZmChatItemMessageNoneBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so LayoutInflater ignores the layout params
        // of the layout's root element.
        return ViewDataBinding.<ZmChatItemMessageNoneBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none, null, false, component);
    }
    @NonNull
    public static ZmChatItemMessageNoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists. The cast assumes the view was inflated from
        // zm_chat_item_message_none.
        return (ZmChatItemMessageNoneBinding)ViewDataBinding.bind(component, view, R.layout.zm_chat_item_message_none);
    }
}
