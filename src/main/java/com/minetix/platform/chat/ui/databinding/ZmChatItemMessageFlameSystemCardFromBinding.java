/*
 * Abstract data-binding class for the chat item layout
 * zm_chat_item_message_flame_system_card_from, holding the bindings of its three included layouts
 * (avatar, message content and name) and three bindable variables (callback, message and view
 * model). The setters for those variables are abstract, so a concrete subclass stores the values
 * and updates the views, while the getters here only read the protected fields. The static inflate
 * and bind factories either inflate the layout or attach to an existing view, and all of them end
 * in ViewDataBinding, using DataBindingUtil's default component when the caller passes none.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageFlameSystemCardFromBinding extends ViewDataBinding {

    /**
     * Bindings of the included layouts are final and are set once, from the constructor arguments.
     */
    public final ZmChatAvatarLayoutBinding icAvatar;
    public final ZmChatViewMessageFlameSystemCardFromBinding icMessageContent;
    public final ZmChatNameLayoutFromBinding icName;

    /**
     * Read back by getCallback; the field is written only by the subclass's setCallback.
     */
    @Bindable
    protected ChatItemListener mCallback;
    @Bindable
    protected MessageForFlameSystemCard mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;

    /**
     * _localFieldCount goes to the ViewDataBinding constructor, which uses it for the number of
     * observable fields it tracks.
     */
    protected ZmChatItemMessageFlameSystemCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar, ZmChatViewMessageFlameSystemCardFromBinding icMessageContent, ZmChatNameLayoutFromBinding icName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
    }

    //========================================
    // Abstract Functions
    //========================================

    public abstract void setCallback(@Nullable ChatItemListener callback);

    /**
     * Accepts null, so getMsg can later return null.
     */
    public abstract void setMsg(@Nullable MessageForFlameSystemCard msg);

    public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

    //========================================
    // Generated Getter Setter
    //========================================

    @Nullable
    public MessageForFlameSystemCard getMsg() {
        return mMsg;
    }

    @Nullable
    public BaseChatListViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }

    //========================================
    // Static Inflate
    //========================================

    public static ZmChatItemMessageFlameSystemCardFromBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatItemMessageFlameSystemCardFromBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ZmChatItemMessageFlameSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_system_card_from, root, attachToRoot, component);
    }

    public static ZmChatItemMessageFlameSystemCardFromBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatItemMessageFlameSystemCardFromBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the view is inflated without parent layout parameters
        // and left detached.
        return ViewDataBinding.<ZmChatItemMessageFlameSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_system_card_from, null, false, component);
    }

    //========================================
    // Static Bind
    //========================================

    public static ZmChatItemMessageFlameSystemCardFromBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatItemMessageFlameSystemCardFromBinding bind(View view, Object component) {
        // Binds the existing view against this class's layout ID and casts the result to this
        // type.
        return (ZmChatItemMessageFlameSystemCardFromBinding) bind(component, view, R.layout.zm_chat_item_message_flame_system_card_from);
    }
}
