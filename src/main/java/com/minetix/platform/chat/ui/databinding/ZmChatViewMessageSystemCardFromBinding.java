/*
 * Holds the four views of the zm_chat_view_message_system_card_from layout as final public fields:
 * a content container, a right-side icon and two text views. It also carries one bindable
 * MessageForSystemCard. Instances come from the static inflate and bind factories. The concrete
 * subclass supplies the view references through the protected constructor and implements setMsg so
 * that it fills mMsg and schedules a refresh. getMsg returns that field, so it reports null until
 * setMsg runs.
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

public abstract class ZmChatViewMessageSystemCardFromBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ZImageView ivShareRight;
    @NonNull
    public final ZLinkEmotionTextView tvShareContent;
    @NonNull
    public final ZLinkEmotionTextView tvShareTitle;

    /**
     * Stores the views exactly as given and never reassigns them, so a caller can keep these
     * references for the life of the binding.
     */
    protected ZmChatViewMessageSystemCardFromBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clContent, ZImageView ivShareRight, ZLinkEmotionTextView tvShareContent, ZLinkEmotionTextView tvShareTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.ivShareRight = ivShareRight;
        this.tvShareContent = tvShareContent;
        this.tvShareTitle = tvShareTitle;
    }

    /**
     * Implementations keep the value in mMsg, which is the field getMsg returns.
     */
    public abstract void setMsg(@Nullable MessageForSystemCard msg);

    @Nullable
    public MessageForSystemCard getMsg() {
        return mMsg;
    }

    @Bindable
    protected MessageForSystemCard mMsg;

    @NonNull
    public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSystemCardFromBinding) ViewDataBinding.<ZmChatViewMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_system_card_from, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSystemCardFromBinding) ViewDataBinding.<ZmChatViewMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_system_card_from, null, false, bindingComponent);
    }

    @NonNull
    public static ZmChatViewMessageSystemCardFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatViewMessageSystemCardFromBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageSystemCardFromBinding) ZmChatViewMessageSystemCardFromBinding.<ZmChatViewMessageSystemCardFromBinding>bind(bindingComponent, view, R.layout.zm_chat_view_message_system_card_from);
    }
}
