package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.BR;

/**
 * Landscape counterpart of ZmChatNameLayoutToBindingImpl. The only difference is the fallback
 * name color, which is white here.
 */
public class ZmChatNameLayoutToBindingLandImpl extends ZmChatNameLayoutToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView mboundView1;

    public ZmChatNameLayoutToBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the name view. Every view is reached through a tag, so
        // no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatNameLayoutToBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Marks only the color flag. The name is still rebound, because its check includes
                // flag 1.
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
        // Only BR.msg is accepted. Any other id returns false and leaves state unchanged.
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
        // Assigning before setting the dirty bit keeps a concurrent pass from seeing the flag
        // while the field still holds the old message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the BR.msg change for property callbacks before the rebind is queued.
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
        // The message is captured once per pass, so getShowName is called at most once.
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null msg the text is set to null and the view shows no name.
                if (msg != null) {
                    // read msg.showName
                    msgShowName = msg.getShowName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, msgShowName);
        }
        // The color is reapplied only after invalidateAll. A plain setMsg leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            // The fallback here is zm_chat_color_white, not the 1A1A1A used by the other variant.
            this.mboundView1.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_other_name_color", getColorFromResource(mboundView1, R.color.zm_chat_color_white)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
