/*
 * Binds a text message and an item listener to a row made of a LinearLayout root and one content
 * text view. setCallback sets bit 0x1, setMsg sets bit 0x2 and invalidateAll sets 0x4, and each
 * requests a rebind. executeBindings clears the bits under the lock and derives a text color from
 * the sender id through ChatColorManager. It then sets the background with true as the adapter's
 * third argument, along with the text color, text and click listener.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageTextToBindingImpl extends ZmChatViewMessageTextToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public ZmChatViewMessageTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which lies inside both the 0x6 and 0x7 masks, so
                // the next pass rebinds everything.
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
        // Returns false for any id other than callback or msg; a wrongly typed value throws
        // ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 lies only in the 0x7 mask, so changing just the callback rewires the listener
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x2 lies in both masks, so a new message refreshes all the views and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter running during this pass
            // queues a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // msg
        com.minetix.platform.chat.data.model.message.MessageForText Msg = mMsg;
        // msg.senderUserId
        java.lang.String msgSenderUserId = null;



        int colorResult = 0;

        // 0x6 is msg plus invalidate: flags 0x1 give 0x1 & 0x6 = 0 and skip this block, and flags
        // 0x4 give 4 and run it.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Msg != null) {
                // read msg.senderUserId
                msgSenderUserId = Msg.getSenderUserId();
            }


            // read color
            colorResult = com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE.getUserIdMessageColor(msgSenderUserId);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextMessageBg(this.boundLayout, Msg, true);
            this.tvContent.setTextColor(colorResult);
            this.tvContent.setText(Msg != null ? Msg.getContent() : null);
        }
        // 0x7 adds the callback bit, so the listener follows changes to either variable.
        if ((dirtyFlags & 0x7L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatItemClickListener(this.tvContent, Msg, mCallback);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
