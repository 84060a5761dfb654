/*
 * Declares the typed handle for the conversation fragment layout: public fields for the included
 * search view, the sticky header binding and the recycler view, plus static inflate and bind
 * factories. Every factory resolves through the conversation layout id and casts the result to
 * this type, so callers work only through these fields and methods.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZmChatFragmentConversationBinding extends ViewDataBinding {
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding icSearch;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding icStickyHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount sizes the table of observed fields that the base class keeps. The subclass
     * shown passes 2, one for each included binding.
     */
    protected ZmChatFragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding icSearch
        , com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding icStickyHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icSearch = icSearch;
        this.icStickyHeader = icStickyHeader;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component. As with LayoutInflater, the view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ZmChatFragmentConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatFragmentConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatFragmentConversationBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root element's layout params are not
     * resolved against a container.
     */
    @NonNull
    public static ZmChatFragmentConversationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatFragmentConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatFragmentConversationBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from this layout, using the default binding
     * component.
     */
    public static ZmChatFragmentConversationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatFragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the conversation layout id selecting a binding of this type.
        return (ZmChatFragmentConversationBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_fragment_conversation);
    }
}
