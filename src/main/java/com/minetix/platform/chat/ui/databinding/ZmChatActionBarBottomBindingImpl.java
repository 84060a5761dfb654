/*
 * Binds the bottom action bar's single back icon to an ActionBarCallback. Dirty bit 0x1 tracks the
 * callback and 0x2 requests a full refresh. setCallback sets its bit under the object lock,
 * notifies observers and requests a rebind. executeBindings clears the bits and attaches the click
 * listener only on a full refresh. Clicks arrive at _internalCallbackOnClick, which calls
 * clickBack on the callback current at that moment.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatActionBarBottomBindingImpl extends ZmChatActionBarBottomBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    /**
     * The only click listener, with source id 1, attached to the back icon.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ZmChatActionBarBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views, the root and the back icon, into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatActionBarBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the view tags used to find the views and marks the root as bound.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind so the back icon gets its listener even if setCallback is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the single mask in executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callback id is accepted; any other id returns false, and a wrong-typed value
        // throws ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ActionBarCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ActionBarCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so setting it only forces a pass. A new
            // callback is used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
        // True only after invalidateAll, for example right after construction; a callback change
        // alone (flags 0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackClickBackNull = false;

        // localize variables for thread safety
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
        // The click goes through only if a callback is set.
        callbackClickBackNull = (callback) != (null);
        if (callbackClickBackNull) {
            callback.clickBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
