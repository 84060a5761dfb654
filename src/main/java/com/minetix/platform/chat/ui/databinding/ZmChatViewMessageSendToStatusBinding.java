/*
 * Declares the ChatItemListener and ChatMessage variables for the send-status layout and exposes
 * no child view fields. The layout root is the only bound view. The concrete setters live in
 * ZmChatViewMessageSendToStatusBindingImpl. The static inflate and bind methods resolve to
 * R.layout.zm_chat_view_message_send_to_status. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;

public abstract class ZmChatViewMessageSendToStatusBinding extends ViewDataBinding {
    @Bindable
    protected ChatItemListener mCallback;
    @Bindable
    protected ChatMessage mMsg;

    public abstract void setCallback(ChatItemListener alistener);

    public abstract void setMsg(ChatMessage pMsg);

    /**
     * Passes the local field count through. The Impl passes 0, so no observable fields are
     * watched.
     */
    protected ZmChatViewMessageSendToStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ChatMessage getMsg() {
        return this.mMsg;
    }

    /**
     * Returns the listener last given to setCallback, or null if none was set.
     */
    public ChatItemListener getCallback() {
        return this.mCallback;
    }

    public static ZmChatViewMessageSendToStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageSendToStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (ZmChatViewMessageSendToStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_send_to_status, root, attachToRoot, component);
    }

    public static ZmChatViewMessageSendToStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageSendToStatusBinding inflate(LayoutInflater inflater, Object component) {
        return (ZmChatViewMessageSendToStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_send_to_status, null, false, component);
    }

    public static ZmChatViewMessageSendToStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageSendToStatusBinding bind(View view, Object component) {
        return (ZmChatViewMessageSendToStatusBinding) bind(component, view, R.layout.zm_chat_view_message_send_to_status);
    }
}
