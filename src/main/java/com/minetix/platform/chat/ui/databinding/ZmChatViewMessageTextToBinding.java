/*
 * Declares the binding contract for the zm_chat_view_message_text_to layout: one content text view
 * and two bindable variables, a MessageForText and a ChatItemListener. Their abstract setters are
 * filled in by a subclass. Static inflate overloads build the layout through inflateInternal using
 * R.layout.zm_chat_view_message_text_to, and bind overloads wrap a view that already exists. The
 * overloads without a component supply DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public abstract class ZmChatViewMessageTextToBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned.
     */
    public final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvContent;
  /**
   * The subclass stores the message and requests a rebind.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg);


    /**
     * Null until a message has been set.
     */
    public com.minetix.platform.chat.data.model.message.MessageForText getMsg() {
        return mMsg;
    }


  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);


    /**
     * Returns the listener last passed to setCallback, which may be null.
     */
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }



    /**
     * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking.
     */
    protected ZmChatViewMessageTextToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    //variables
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForText mMsg;


    /**
     * Bindable alongside mMsg so both can reach the views in a binding pass.
     */
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;


    /**
     * The root can be null; whether the view is added to it follows attachToRoot.
     */
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns a binding cast to this type.
        return androidx.databinding.ViewDataBinding.<ZmChatViewMessageTextToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_text_to, root, attachToRoot, component);
    }

    @NonNull
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false inflates a detached view with no parent.
        return androidx.databinding.ViewDataBinding.<ZmChatViewMessageTextToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_text_to, null, false, component);
    }

    @NonNull
    public static ZmChatViewMessageTextToBinding bind(@NonNull View view) {
        // Uses the default component on a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZmChatViewMessageTextToBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding type.
        return (ZmChatViewMessageTextToBinding)bind(component, view, R.layout.zm_chat_view_message_text_to);
    }
}
