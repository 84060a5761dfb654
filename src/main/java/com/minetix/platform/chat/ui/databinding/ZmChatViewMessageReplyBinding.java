/*
 * Declares the two layout variables, a ChatItemListener and a ChatMessage, plus the tvContent view
 * for the reply layout. The setter logic is left to ZmChatViewMessageReplyBindingImpl and
 * ZmChatViewMessageReplyBindingLandImpl. Every static inflate and bind method ends in a
 * ViewDataBinding call on R.layout.zm_chat_view_message_reply. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;

public abstract class ZmChatViewMessageReplyBinding extends ViewDataBinding {
    @Bindable
    protected ChatItemListener mCallback;
    @Bindable
    protected ChatMessage mMsg;
    /**
     * Supplied by the subclass constructor from the bindings array, and fixed for the life of the
     * binding.
     */
    public final ZLinkEmotionTextView tvContent;

    public abstract void setCallback(ChatItemListener alistener);

    public abstract void setMsg(ChatMessage pMsg);

    protected ZmChatViewMessageReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ZLinkEmotionTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Returns the last value given to setMsg, or null before any call.
     */
    public ChatMessage getMsg() {
        return this.mMsg;
    }

    public ChatItemListener getCallback() {
        return this.mCallback;
    }

    public static ZmChatViewMessageReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ZmChatViewMessageReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_reply, root, attachToRoot, component);
    }

    public static ZmChatViewMessageReplyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, so the returned root is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageReplyBinding inflate(LayoutInflater inflater, Object component) {
        return (ZmChatViewMessageReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_reply, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ZmChatViewMessageReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatViewMessageReplyBinding bind(View view, Object component) {
        return (ZmChatViewMessageReplyBinding) bind(component, view, R.layout.zm_chat_view_message_reply);
    }
}
