package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.BR;

/**
 * Shows msg.getShowName() in slot 1. The name color is applied only on invalidateAll, not on each
 * setMsg.
 */
public class ZmChatNameLayoutToBindingImpl extends ZmChatNameLayoutToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView mboundView1;

    public ZmChatNameLayoutToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: slot 0 is the root ConstraintLayout and slot 1 is the name text
        // view. No view is reached by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatNameLayoutToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the color. The text check in executeBindings masks 0x3, so the
                // name is rebound here as well.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.msg returns false and changes nothing.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        // The field is assigned before the flag is set, so the pass that consumes the flag reads
        // the new message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered through addOnPropertyChangedCallback that msg changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgShowName = null;
        // The message is read once into a local. A setMsg that arrives during the pass sets flag 0
        // again and is handled next time.
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null msg leaves msgShowName null, which clears the text instead of keeping the
                // previous name.
                if (msg != null) {
                    // read msg.showName
                    msgShowName = msg.getShowName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, msgShowName);
        }
        // Flag 1 is set only by invalidateAll, including the call in the constructor, so the color
        // is applied once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // In this variant the fallback resource color for message_other_name_color is
            // zm_chat_color_1A1A1A.
            this.mboundView1.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_other_name_color", getColorFromResource(mboundView1, R.color.zm_chat_color_1A1A1A)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
