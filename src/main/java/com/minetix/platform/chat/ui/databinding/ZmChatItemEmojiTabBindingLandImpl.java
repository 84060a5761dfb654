/*
 * Connects the emoji tab layout to its icon and background handles and keeps the standard
 * dirty-flag cycle with nothing to bind: views are mapped once in the constructor, invalidateAll
 * marks a single bit and requests a rebind, and executeBindings simply clears that bit. No
 * variables, observed fields or included bindings take part.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatItemEmojiTabBindingLandImpl extends ZmChatItemEmojiTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id lookup: view_bg goes to slot 1, iv_icon to slot 2, and the root takes slot 0, for
        // three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZmChatItemEmojiTabBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatItemEmojiTabBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved; slot 2 is cast to the icon view and slot 1 to the
        // background frame, as the id table places them.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.SkinCompatZImageView) bindings[2]
            , (com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root lets bind on that view return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 has no view behind it; it only marks the binding pending
                // until the next pass.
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
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is all this pass does, after
            // which hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
