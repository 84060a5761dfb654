/*
 * Declares the typed handle for the zm_chat_view_message_send_translate layout. Callers get an
 * instance from the static inflate or bind factories, then pass a ChatMessage and a
 * ChatItemListener to the abstract setters, which a concrete subclass turns into view updates. The
 * getters read the protected fields those setters write, so they return the last value set, or
 * null before any set. Each overload without a binding component delegates to its counterpart with
 * DataBindingUtil.getDefaultComponent(), so both paths inflate the same layout ID.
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

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;

public abstract class ZmChatViewMessageSendTranslateBinding extends ViewDataBinding {

    protected ZmChatViewMessageSendTranslateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations must store the value in mMsg, because getMsg reads that field and not any
     * view state.
     */
    public abstract void setMsg(@Nullable ChatMessage msg);

    @Nullable
    public ChatMessage getMsg() {
        return mMsg;
    }

    @Bindable
    protected ChatMessage mMsg;

    /**
     * As with setMsg, the value has to land in mCallback for getCallback to report it.
     */
    public abstract void setCallback(@Nullable ChatItemListener callback);

    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }

    @Bindable
    protected ChatItemListener mCallback;

    @NonNull
    public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSendTranslateBinding) ViewDataBinding.<ZmChatViewMessageSendTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_send_translate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSendTranslateBinding) ViewDataBinding.<ZmChatViewMessageSendTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_send_translate, null, false, bindingComponent);
    }

    @NonNull
    public static ZmChatViewMessageSendTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSendTranslateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSendTranslateBinding) ZmChatViewMessageSendTranslateBinding.<ZmChatViewMessageSendTranslateBinding>bind(bindingComponent, view, R.layout.zm_chat_view_message_send_translate);
    }
}
