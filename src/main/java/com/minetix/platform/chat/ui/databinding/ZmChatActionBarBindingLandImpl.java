/*
 * Binds the Land action bar views to the five inputs declared by the abstract parent, tracking
 * which inputs changed in a long of dirty bits. Each setter records its value, sets its bit under
 * the object lock, notifies observers of the property and requests a rebind. executeBindings then
 * swaps the bits out under the lock and rewrites only the view properties whose mask overlaps
 * them, falling back to black for the title color. Back and more clicks come through one handler
 * keyed by source id, and the handler reads the current callback on each click.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.config.ColorConfigImpl;
import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.BR;

public class ZmChatActionBarBindingLandImpl extends ZmChatActionBarBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for the back icon, source id 1; mCallback2 serves the more icon with id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ZmChatActionBarBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the root plus three child views, 4 in all, and hands them to the private
        // constructor as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatActionBarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            );
        // Removes the lookup tags from each bound view and marks the root as belonging to this
        // binding.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        // Queues the initial full bind so listeners, margin, visibility and color are applied
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which every mask in
                // executeBindings contains, so all updates run on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an id that is not listed returns false, and a
        // mistyped value throws ClassCastException.
        if (BR.titleColorKey == variableId) {
            setTitleColorKey((java.lang.String) variable);
        }
        else if (BR.hideRight == variableId) {
            setHideRight((java.lang.Boolean) variable);
        }
        else if (BR.titleTopMargin == variableId) {
            setTitleTopMargin((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ActionBarCallback) variable);
        }
        else if (BR.titleFontSizeKey == variableId) {
            setTitleFontSizeKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleColorKey(@Nullable java.lang.String TitleColorKey) {
        this.mTitleColorKey = TitleColorKey;
        synchronized(this) {
            // OR keeps bits already pending from other setters, e.g. 0x4 then 0x1 leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleColorKey);
        super.requestRebind();
    }
    public void setHideRight(@Nullable java.lang.Boolean HideRight) {
        this.mHideRight = HideRight;
        synchronized(this) {
            // Bit 0x2 drives both the unboxing and the visibility update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideRight);
        super.requestRebind();
    }
    public void setTitleTopMargin(@Nullable java.lang.Integer TitleTopMargin) {
        this.mTitleTopMargin = TitleTopMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleTopMargin);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ActionBarCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x8, so this bit only forces a pass. The handler reads
            // mCallback at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setTitleFontSizeKey(@Nullable java.lang.String TitleFontSizeKey) {
        this.mTitleFontSizeKey = TitleFontSizeKey;
        synchronized(this) {
            // Bit 0x10 is checked only through mask 0x30 in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleFontSizeKey);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a concurrent setter's bit is either
        // in this snapshot or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleColorKey = mTitleColorKey;
        java.lang.Boolean hideRight = mHideRight;
        java.lang.Integer titleTopMargin = mTitleTopMargin;
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
        java.lang.String titleFontSizeKey = mTitleFontSizeKey;
        // Defaults stay unread unless their mask matches, and each is assigned under that same
        // mask.
        int titleTopMarginValue = 0;
        int titleColor = 0;
        boolean hideRightValue = false;

        // Mask 0x21 is the color-key bit 0x1 plus full refresh, e.g. flags 0x1 recompute the color
        // but flags 0x4 do not.
        if ((dirtyFlags & 0x21L) != 0) {
            // configured color for the key, black by default
            titleColor = ColorConfigImpl.INSTANCE.getColorByKey(titleColorKey, getColorFromResource(tvTitle, R.color.zm_chat_color_black));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Null becomes false, so the more icon is shown until hideRight is set.
            hideRightValue = ViewDataBinding.safeUnbox(hideRight);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Null becomes 0, giving a zero top margin.
            titleTopMarginValue = ViewDataBinding.safeUnbox(titleTopMargin);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; later passes leave these listeners in place.
            this.ivBack.setOnClickListener(mCallback1);
            this.ivMore.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same margin goes to the back icon and the title but not to the more icon.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.ivBack, titleTopMarginValue);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.tvTitle, titleTopMarginValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showTurnHide(this.ivMore, hideRightValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Uses the color computed above under the same 0x21 mask.
            this.tvTitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The adapter receives the raw key, which may be null.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextFontSizeKey(this.tvTitle, titleFontSizeKey);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackClickBackNull = false;
        boolean callbackClickMoreNull = false;

        switch(sourceId) {
            // Id 1 comes from the back icon listener and calls clickBack. Id 2 calls clickMore.
            case 1: {
                // localize variables for thread safety
                com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
                // True when a callback exists; otherwise the click is ignored.
                callbackClickBackNull = (callback) != (null);
                if (callbackClickBackNull) {
                    callback.clickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
                // With no callback set, a more-icon click has no effect.
                callbackClickMoreNull = (callback) != (null);
                if (callbackClickMoreNull) {
                    callback.clickMore(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleColorKey
        flag 1 (0x2L): hideRight
        flag 2 (0x4L): titleTopMargin
        flag 3 (0x8L): callback
        flag 4 (0x10L): titleFontSizeKey
        flag 5 (0x20L): null
    flag mapping end*/
}
