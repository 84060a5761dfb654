/*
 * Binds one news-list title row from a news item and a callback. setItem and setCallback set bits
 * in mDirtyFlags and request a rebind. executeBindings then shows the upvote count when the item
 * changed, and applies the fixed colors and the like-button listener only on a full refresh. A tap
 * on the like view reaches _internalCallbackOnClick through mCallback41, which passes the view and
 * the current item to the callback.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * Implements the click-listener callback interface so that mCallback41 can forward taps on ivLike
 * to _internalCallbackOnClick.
 */
public class ZmChatItemNewsTitleBindingImpl extends ZmChatItemNewsTitleBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_new is found by id and placed in slot 5; no value is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_new, 5);
    }
    @Nullable
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ZmChatItemNewsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemNewsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.ivLike.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The item mask 0x5 (0x1 | 0x4) and the refresh mask
                // 0x4 both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not use.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.data.model.news.NewsBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.NewsListItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.data.model.news.NewsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings. The callback is read when a tap happens
     * instead.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.NewsListItemCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.news.NewsBean item = mItem;
        com.minetix.platform.chat.ui.callback.NewsListItemCallback callback = mCallback;
        java.lang.String itemUpvoteCountS = null;

        // 0x5 means the item changed or a full refresh is running. A null item leaves the count
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.upvoteCountS
                    itemUpvoteCountS = item.getUpvoteCountS();
                }
        }
        // The listener and the color-key text colors have no variable inputs, so they are applied
        // only on a full refresh. A later color change shows only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLike.setOnClickListener(mCallback41);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvDate, "chat_news_message_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "chat_news_title_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the upvote count string to setVisibleContent for tvLikeCount.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContent(this.tvLikeCount, itemUpvoteCountS);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.minetix.platform.chat.data.model.news.NewsBean item = mItem;
        // Reads item and callback when the tap happens; with a null callback the tap is ignored.
        com.minetix.platform.chat.ui.callback.NewsListItemCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // The item may be null if none has been set.
            callback.likeBtnClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
