/*
 * Declares the typed binding for the translate-message layout. It holds the tip image, the
 * translated content text, the translated tip text and the divider view, plus a bindable
 * ChatMessage that a concrete subclass renders in setMsg. Callers get an instance from inflate,
 * which inflates R.layout.zm_chat_view_message_translate, or from bind on a view already inflated
 * from that layout. The overloads without a component argument pass DataBindingUtil's default
 * component. The ViewDataBinding runtime builds the concrete subclass, so setMsg is abstract here
 * and getMsg only returns the stored field.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;
import com.minetix.platform.chat.ui.view.text.ZTextView;

public abstract class ZmChatViewMessageTranslateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final ZLinkEmotionTextView tvTranslateContent;
    @NonNull
    public final ZTextView tvTranslateTip;
    @NonNull
    public final View viewLine;
    /**
     * Written only by the concrete setMsg before it requests a rebind; null is allowed, and then
     * both translated texts are set to null on the next pass.
     */
    @Bindable
    protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

    /**
     * Receives views the subclass constructor has already found; the local field count goes
     * straight to ViewDataBinding and decides how many observable fields it tracks.
     */
    protected ZmChatViewMessageTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTip, ZLinkEmotionTextView tvTranslateContent, ZTextView tvTranslateTip, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.tvTranslateContent = tvTranslateContent;
        this.tvTranslateTip = tvTranslateTip;
        this.viewLine = viewLine;
    }
    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg);
    @Nullable
    public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
        return mMsg;
    }
    @NonNull
    public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout params, and the new view is
        // added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmChatViewMessageTranslateBinding)ViewDataBinding.<ZmChatViewMessageTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_translate, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached view with no parent-derived
        // layout params, so the caller must add it to a container.
        return (ZmChatViewMessageTranslateBinding)ViewDataBinding.<ZmChatViewMessageTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_translate, null, false, component);
    }
    @NonNull
    public static ZmChatViewMessageTranslateBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from this same layout for the cast in the
        // overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageTranslateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmChatViewMessageTranslateBinding)bind(component, view, R.layout.zm_chat_view_message_translate);
    }
}
