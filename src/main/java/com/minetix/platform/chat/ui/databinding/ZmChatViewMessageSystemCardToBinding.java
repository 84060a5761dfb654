/*
 * Typed handle for the zm_chat_view_message_system_card_to layout. It has the same four public
 * views and the same single MessageForSystemCard variable as
 * ZmChatViewMessageSystemCardFromBinding, but it inflates and binds against its own layout ID.
 * Callers get an instance from inflate or bind, and a concrete subclass fills the view fields
 * through the protected constructor. setMsg must store into mMsg, which getMsg returns, so the
 * getter reports null until a message is set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;

public abstract class ZmChatViewMessageSystemCardToBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ZImageView ivShareRight;
    @NonNull
    public final ZLinkEmotionTextView tvShareContent;
    @NonNull
    public final ZLinkEmotionTextView tvShareTitle;

    /**
     * The view references are fixed for the life of the binding, since the fields are final and
     * assigned only here.
     */
    protected ZmChatViewMessageSystemCardToBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clContent, ZImageView ivShareRight, ZLinkEmotionTextView tvShareContent, ZLinkEmotionTextView tvShareTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.ivShareRight = ivShareRight;
        this.tvShareContent = tvShareContent;
        this.tvShareTitle = tvShareTitle;
    }

    /**
     * Subclasses must write the value into mMsg so that getMsg reflects it.
     */
    public abstract void setMsg(@Nullable MessageForSystemCard msg);

    @Nullable
    public MessageForSystemCard getMsg() {
        return mMsg;
    }

    @Bindable
    protected MessageForSystemCard mMsg;

    @NonNull
    public static ZmChatViewMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSystemCardToBinding) ViewDataBinding.<ZmChatViewMessageSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_system_card_to, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZmChatViewMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSystemCardToBinding) ViewDataBinding.<ZmChatViewMessageSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_system_card_to, null, false, bindingComponent);
    }

    @NonNull
    public static ZmChatViewMessageSystemCardToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSystemCardToBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSystemCardToBinding) ZmChatViewMessageSystemCardToBinding.<ZmChatViewMessageSystemCardToBinding>bind(bindingComponent, view, R.layout.zm_chat_view_message_system_card_to);
    }
}
