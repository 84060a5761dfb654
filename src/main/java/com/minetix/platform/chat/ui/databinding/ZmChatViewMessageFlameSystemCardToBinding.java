/*
 * Abstract binding for the zm_chat_view_message_flame_system_card_to layout that holds typed
 * references to its views and the two bindable variables, msg and callback, while leaving the
 * setters to the subclass that tracks changes. Static inflate and bind helpers create or attach an
 * instance. Every overload ends in ViewDataBinding with this layout id and casts the result, and
 * the overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ZmChatViewMessageFlameSystemCardToBinding extends ViewDataBinding {
    // fields
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard mMsg;
    /**
     * Exposed through getCallback; the subclass setter writes it and marks it dirty.
     */
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;
    /**
     * Each view field is final and is set exactly once in the constructor from views the subclass
     * has already resolved.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView btnOne;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZTextView btnTow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight;
    @NonNull
    public final android.widget.LinearLayout llButtonContainer;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareContent;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareTitle;
    // methods
    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg);
    /**
     * Returns the stored value without triggering a bind, so a pending change may not yet be
     * reflected in the views.
     */
    @Nullable
    public com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard getMsg() {
        return mMsg;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback);
    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected ZmChatViewMessageFlameSystemCardToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , com.minetix.platform.chat.ui.view.text.ZTextView btnOne
        , com.minetix.platform.chat.ui.view.text.ZTextView btnTow
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight
        , android.widget.LinearLayout llButtonContainer
        , com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareContent
        , com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView tvShareTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnOne = btnOne;
        this.btnTow = btnTow;
        this.clContent = clContent;
        this.ivShareRight = ivShareRight;
        this.llButtonContainer = llButtonContainer;
        this.tvShareContent = tvShareContent;
        this.tvShareTitle = tvShareTitle;
    }

    private static ZmChatViewMessageFlameSystemCardToBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on this layout id being mapped to a subclass of this type.
        return (ZmChatViewMessageFlameSystemCardToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_flame_system_card_to, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component fill in DataBindingUtil.getDefaultComponent() and
        // then reach inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view comes back detached.
        return inflateInternal(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageFlameSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object bindingComponent) {
        return inflateInternal(inflater, root, attachToRoot, bindingComponent);
    }
    private static ZmChatViewMessageFlameSystemCardToBinding bindInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the layout id to pick which binding class to create for a view that was already
        // inflated from this layout.
        return (ZmChatViewMessageFlameSystemCardToBinding)bind(bindingComponent, view, R.layout.zm_chat_view_message_flame_system_card_to);
    }
    @NonNull
    public static ZmChatViewMessageFlameSystemCardToBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageFlameSystemCardToBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return bindInternal(view, bindingComponent);
    }

}
