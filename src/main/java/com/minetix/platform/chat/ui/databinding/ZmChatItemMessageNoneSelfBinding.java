/*
 * Holds typed references to the views of the zm_chat_item_message_none_self layout, plus three
 * bindable variables: callback, message and view model. The static inflate and bind methods create
 * an instance through the ViewDataBinding base and cast the result to this type. The abstract
 * setters are implemented by a concrete subclass, which decides how each variable reaches the
 * views. Callers inflate or bind first, then assign the variables through the setters.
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

public abstract class ZmChatItemMessageNoneSelfBinding extends ViewDataBinding {
    /**
     * The view references are final and assigned once in the constructor, so they stay fixed for
     * the life of the binding. icAvatar and icName are nested bindings rather than plain views.
     */
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView icMessageContent;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icStatus;
    /**
     * These fields back the bindable variables. The getters return them directly, so each reads
     * null until a setter implementation stores a value.
     */
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;
    @Bindable
    protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;
    @Bindable
    protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

    protected ZmChatItemMessageNoneSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar
        , com.minetix.platform.chat.ui.view.text.ZTextView icMessageContent
        , com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName
        , androidx.appcompat.widget.AppCompatImageView icStatus
    ) {
        // The base class takes the binding component, the root view and the local field count
        // before the child references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
        this.icStatus = icStatus;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback);
    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }
    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg);
    @Nullable
    public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
        return mMsg;
    }
    public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel);
    @Nullable
    public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil. As with LayoutInflater, passing
        // true for attachToRoot adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ZmChatItemMessageNoneSelfBinding)inflateInternal(inflater, R.layout.zm_chat_item_message_none_self, root, attachToRoot, component));
    }
    @NonNull
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and the view is not attached, so the caller must add the returned
        // root view to a container itself.
        return ((ZmChatItemMessageNoneSelfBinding)inflateInternal(inflater, R.layout.zm_chat_item_message_none_self, null, false, component));
    }
    public static ZmChatItemMessageNoneSelfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatItemMessageNoneSelfBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an already inflated hierarchy under this layout id. The cast assumes the view
        // was built from zm_chat_item_message_none_self.
        return (ZmChatItemMessageNoneSelfBinding)bind(component, view, R.layout.zm_chat_item_message_none_self);
    }
}
