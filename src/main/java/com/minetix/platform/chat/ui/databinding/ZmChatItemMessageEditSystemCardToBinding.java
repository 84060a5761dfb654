/*
 * Declares the data-binding class for a chat list item layout that shows an edit-system-card
 * message, exposing four included sub-bindings for avatar, message content, name and send status.
 * Three bindable variables (a callback, the message and a list view model) live in protected
 * fields that the getters read, while the abstract setters are left to a concrete subclass to
 * implement. Instances come from the static inflate and bind factories, which pass the fixed
 * layout resource to ViewDataBinding and cast the result to this type.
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

import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageEditSystemCardToBinding extends ViewDataBinding {
    @NonNull
    public final ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final ZmChatViewMessageEditSystemCardToBinding icMessageContent;
    @NonNull
    public final ZmChatNameLayoutToBinding icName;
    @NonNull
    public final ZmChatViewMessageSendToStatusBinding icStatus;
    @Bindable
    protected ChatItemListener mCallback;
    @Bindable
    protected MessageForEditSystemCard mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;
    /**
     * Receives the child bindings already created for the included layouts; they are stored in
     * final fields, so they stay fixed for the life of this binding.
     */
    protected ZmChatItemMessageEditSystemCardToBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZmChatAvatarLayoutBinding icAvatar, ZmChatViewMessageEditSystemCardToBinding icMessageContent,
        ZmChatNameLayoutToBinding icName, ZmChatViewMessageSendToStatusBinding icStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
        this.icStatus = icStatus;
    }
    /**
     * The subclass implements this setter; getCallback just returns the current mCallback field,
     * which is null until something assigns it.
     */
    public abstract void setCallback(@Nullable ChatItemListener Callback);
    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }
    /**
     * Like the callback, the message may be null, and getMsg returns the field as it stands.
     */
    public abstract void setMsg(@Nullable MessageForEditSystemCard Msg);
    @Nullable
    public MessageForEditSystemCard getMsg() {
        return mMsg;
    }
    public abstract void setViewModel(@Nullable BaseChatListViewModel ViewModel);
    @Nullable
    public BaseChatListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
        final boolean attachToRoot, @Nullable final Object deprecatedBindingComponent) {
        return ((ZmChatItemMessageEditSystemCardToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_item_message_edit_system_card_to, root, attachToRoot, deprecatedBindingComponent));
    }
    @NonNull
    public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object deprecatedBindingComponent) {
        return ((ZmChatItemMessageEditSystemCardToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_item_message_edit_system_card_to, null, false, deprecatedBindingComponent));
    }
    @NonNull
    public static ZmChatItemMessageEditSystemCardToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageEditSystemCardToBinding bind(@NonNull View view,
        @Nullable Object deprecatedBindingComponent) {
        return ((ZmChatItemMessageEditSystemCardToBinding)bind(deprecatedBindingComponent, view, R.layout.zm_chat_item_message_edit_system_card_to));
    }
}
