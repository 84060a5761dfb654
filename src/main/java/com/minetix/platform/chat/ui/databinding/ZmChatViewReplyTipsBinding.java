/*
 * Declares the typed binding for the reply-tips layout. It exposes the close image and two
 * bindable variables, the reply content string and a ChatListCallback. A concrete subclass
 * implements the two setters, which is where the values reach the views, while the getters here
 * only return the stored fields. Instances come from inflate on R.layout.zm_chat_view_reply_tips,
 * or from bind on a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default one.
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

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatListCallback;
import com.minetix.platform.chat.ui.view.image.ZImageView;

public abstract class ZmChatViewReplyTipsBinding extends ViewDataBinding {
    /**
     * The close image is the only view kept as a field, so other views in this layout cannot be
     * reached through this class.
     */
    @NonNull
    public final ZImageView viewClose;
    /**
     * Written only through the subclass setter; may be null, since the setter accepts null.
     */
    @Bindable
    protected String mReplyContent;
    /**
     * Stored through setCallback; null is accepted here and nothing in this class checks it.
     */
    @Bindable
    protected ChatListCallback mCallback;

    /**
     * The close view arrives already found by the subclass; the local field count is passed
     * straight to ViewDataBinding.
     */
    protected ZmChatViewReplyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZImageView viewClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewClose = viewClose;
    }
    public abstract void setReplyContent(@Nullable String ReplyContent);
    @Nullable
    public String getReplyContent() {
        return mReplyContent;
    }
    public abstract void setCallback(@Nullable ChatListCallback Callback);
    @Nullable
    public ChatListCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the new view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmChatViewReplyTipsBinding)ViewDataBinding.<ZmChatViewReplyTipsBinding>inflateInternal(inflater, R.layout.zm_chat_view_reply_tips, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root stays detached until the caller
        // adds it.
        return (ZmChatViewReplyTipsBinding)ViewDataBinding.<ZmChatViewReplyTipsBinding>inflateInternal(inflater, R.layout.zm_chat_view_reply_tips, null, false, component);
    }
    @NonNull
    public static ZmChatViewReplyTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewReplyTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from the reply-tips layout, or the cast to this binding
        // type fails.
        return (ZmChatViewReplyTipsBinding)bind(component, view, R.layout.zm_chat_view_reply_tips);
    }
}
