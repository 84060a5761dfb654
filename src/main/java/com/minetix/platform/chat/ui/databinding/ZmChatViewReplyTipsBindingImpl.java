/*
 * Binds a reply tips row: a text view shows the reply content, and clicks on a close image go to a
 * chat list callback. Each setter stores its value, sets a dirty bit under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. The close listener is attached once, and it reads the current callback when a click
 * arrives.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.data.config.ColorConfigImpl;
import com.minetix.platform.chat.ui.BR;

public class ZmChatViewReplyTipsBindingImpl extends ZmChatViewReplyTipsBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all three views by their
     * binding tags: index 0 is the root, 1 the close image and 2 the text view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ZmChatViewReplyTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the index order that mapBindings produced. Clearing each tag once the
     * view is captured removes the binding marker from it.
     */
    private ZmChatViewReplyTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Called last so that the first pass sets the text, color and close listener. It replaces
        // the all-ones start value of mDirtyFlags with bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Maps a variable id to its typed setter. An unknown id returns false and changes nothing, and
     * a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.replyContent == variableId) {
            setReplyContent((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with nothing else pending, mDirtyFlags becomes 0x1. That matches mask 0x5 but not
     * 0x4, so the next pass resets only the text and leaves the color and listener alone.
     */
    @Override
    public void setReplyContent(@Nullable java.lang.String ReplyContent) {
        this.mReplyContent = ReplyContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.replyContent);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither mask in executeBindings. The callback is only stored and announced,
     * and the next close click picks it up.
     */
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags in one locked step means a setter that runs during the pass
     * sets a new bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyContent = mReplyContent;
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyContent);
        }
        // This runs only on a full refresh. The text color comes from the color config under the
        // fixed key "v_chat_reply_tips_content_color". The listener passes clicks to
        // _internalCallbackOnClick with source id 1.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView2.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("v_chat_reply_tips_content_color"));
            this.viewClose.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
        // callback != null
        boolean callbackClickCloseReplyJavaLangObjectNull = false;
        // sourceId is ignored because this binding creates only one listener. If no callback is
        // set, the click is dropped.
        callbackClickCloseReplyJavaLangObjectNull = (callback) != (null);
        if (callbackClickCloseReplyJavaLangObjectNull) {


            callback.clickCloseReply();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContent
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
