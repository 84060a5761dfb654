/*
 * Declares the binding contract for the zm_chat_item_message_none_other layout. Besides the
 * message, view model and listener variables, it exposes four views of the layout as public final
 * fields. These are included bindings for the avatar and the name block, a ZTextView for the
 * content and an AppCompatImageView for the status. The subclass hands them to the constructor,
 * which stores them once. The static inflate and bind methods resolve through ViewDataBinding with
 * this layout id, using DataBindingUtil's default component when none is given.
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
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageNoneOtherBinding extends ViewDataBinding {
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView icMessageContent;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icStatus;
    // variables
    @Bindable
    protected ChatMessage mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;
    @Bindable
    protected ChatItemListener mCallback;

    protected ZmChatItemMessageNoneOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar
        , com.minetix.platform.chat.ui.view.text.ZTextView icMessageContent
        , com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName
        , androidx.appcompat.widget.AppCompatImageView icStatus
    ) {
        // super runs first, and each final view field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
        this.icStatus = icStatus;
    }
    /**
     * Abstract, so whether a new message marks bindings dirty and requests a rebind is up to the
     * implementation.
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
    public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates zm_chat_item_message_none_other under root, attaches it only when attachToRoot
        // is true, and returns the binding created for the layout.
        return ViewDataBinding.<ZmChatItemMessageNoneOtherBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none_other, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root element's layout params are ignored
        // by LayoutInflater.
        return ViewDataBinding.<ZmChatItemMessageNoneOtherBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none_other, null, false, component);
    }
    @NonNull
    public static ZmChatItemMessageNoneOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified three-argument bind resolves to the inherited
        // ViewDataBinding.bind(Object, View, int). The cast assumes the view was inflated from
        // zm_chat_item_message_none_other.
        return (ZmChatItemMessageNoneOtherBinding)bind(component, view, R.layout.zm_chat_item_message_none_other);
    }
}
