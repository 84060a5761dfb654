/*
 * Implements the edit-card title binding with one bound view, the root ZLinkEmotionTextView, and
 * with no variables or observed fields. executeBindings only clears the dirty flags, so a rebind
 * pass changes nothing on screen. The flag cycle still runs, so hasPendingBindings is true after
 * inflation or invalidateAll until the next pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ZmChatEditCardTitleInfoLayoutBindingImpl extends ZmChatEditCardTitleInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because there are no includes and no id-only views, so mapBindings
        // fills only slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView mboundView0;

    public ZmChatEditCardTitleInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmChatEditCardTitleInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which matches onFieldChange returning false in
        // every case.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
