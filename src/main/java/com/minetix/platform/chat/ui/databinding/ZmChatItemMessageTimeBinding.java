/*
 * Declares the binding for the chat time-row layout, holding the message and view-model variables
 * that a subclass applies to the views. The static inflate and bind factories all pass this layout
 * resource to ViewDataBinding. The overloads without a component supply DataBindingUtil's default
 * component, so both forms give the same result.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForTime;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageTimeBinding extends ViewDataBinding {
    /**
     * Read by getMsg and by the subclass when it refreshes the time text; stays null until setMsg
     * is called.
     */
    @Bindable
    protected MessageForTime mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;
    protected ZmChatItemMessageTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Implementations decide whether a new value marks the binding dirty; the getter only returns
     * the stored field.
     */
    public abstract void setMsg(@Nullable MessageForTime Msg);

    @Nullable
    public MessageForTime getMsg() {
        return mMsg;
    }

    public abstract void setViewModel(@Nullable BaseChatListViewModel ViewModel);

    @Nullable
    public BaseChatListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding class tied to this layout; with
        // attachToRoot false, the new view is not added to root.
        return (ZmChatItemMessageTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_item_message_time, root, attachToRoot, component);
    }

    @NonNull
    public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is unattached and gets no layout
        // params from a container.
        return (ZmChatItemMessageTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_item_message_time, null, false, component);
    }

    public static ZmChatItemMessageTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatItemMessageTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from this same layout, since the result is cast to this
        // binding type.
        return (ZmChatItemMessageTimeBinding)bind(component, view, R.layout.zm_chat_item_message_time);
    }
}
