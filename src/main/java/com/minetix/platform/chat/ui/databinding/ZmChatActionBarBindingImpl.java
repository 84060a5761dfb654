/*
 * Binds the action bar views to the five inputs declared by its abstract parent, using a long of
 * dirty bits so each view property is rewritten only when an input it depends on changes. Setters
 * store the value, set one bit under the object lock, announce the property change and request a
 * rebind. executeBindings later takes and clears all bits under the same lock and applies only the
 * affected updates. Clicks on the back and more icons return through _internalCallbackOnClick,
 * which forwards them to whatever callback is set at click time. Bit 0x20 stands for a full
 * refresh and is set by invalidateAll.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.config.ColorConfigImpl;
import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.BR;

public class ZmChatActionBarBindingImpl extends ZmChatActionBarBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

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
     * Listener for the more icon, source id 2. mCallback4 below serves the back icon with id 1,
     * and the id picks the branch in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ZmChatActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 bound views (the root plus three children) and returns them in
        // an array indexed as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            );
        // Clears the tags the view lookup relied on, so the views keep no binding marker.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the click listeners and default values reach the views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask in
                // executeBindings includes it, e.g. 0x20 & 0x21 = 0x20, which is nonzero, so every
                // view update runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id fails with ClassCastException at the cast.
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
            // Setting the bit under the lock that executeBindings uses to clear the flags means
            // the next pass applies this change. Bit meanings are listed at the end of the class.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleColorKey);
        super.requestRebind();
    }
    public void setHideRight(@Nullable java.lang.Boolean HideRight) {
        this.mHideRight = HideRight;
        synchronized(this) {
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
            // No mask in executeBindings tests bit 0x8; a new callback takes effect on the next
            // click, because the click handler reads mCallback at that moment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setTitleFontSizeKey(@Nullable java.lang.String TitleFontSizeKey) {
        this.mTitleFontSizeKey = TitleFontSizeKey;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleFontSizeKey);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is tracked, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleColorKey = mTitleColorKey;
        java.lang.Boolean hideRight = mHideRight;
        java.lang.Integer titleTopMargin = mTitleTopMargin;
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
        java.lang.String titleFontSizeKey = mTitleFontSizeKey;
        // These defaults are only read under the same mask that assigns them, so an unassigned 0
        // or false never reaches a view.
        int titleTopMarginValue = 0;
        int titleColor = 0;
        boolean hideRightValue = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // configured color for the key, white by default
            titleColor = ColorConfigImpl.INSTANCE.getColorByKey(titleColorKey, getColorFromResource(tvTitle, R.color.zm_chat_color_white));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null Boolean unboxes to false, so the more icon counts as not hidden until a value
            // is set.
            hideRightValue = ViewDataBinding.safeUnbox(hideRight);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null Integer unboxes to 0, which gives a zero top margin.
            titleTopMarginValue = ViewDataBinding.safeUnbox(titleTopMargin);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh. They never need replacing, because
            // they route through the id-based handler.
            this.ivBack.setOnClickListener(mCallback4);
            this.ivMore.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The back icon and the title both get the margin; the more icon does not.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.ivBack, titleTopMarginValue);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.tvTitle, titleTopMarginValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showTurnHide(this.ivMore, hideRightValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Applies the color resolved above; the mask matches the one that computed it, so
            // titleColor is always assigned first.
            this.tvTitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is the full refresh bit 0x20 plus titleFontSizeKey 0x10. A null key is
            // passed to the adapter unchanged.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextFontSizeKey(this.tvTitle, titleFontSizeKey);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackClickBackNull = false;
        boolean callbackClickMoreNull = false;

        switch(sourceId) {
            // Source id 1 is the back icon and 2 the more icon; any other id does nothing.
            case 1: {
                // localize variables for thread safety
                com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
                // Despite its name, the flag is true when a callback is present. With no callback
                // the click is dropped.
                callbackClickBackNull = (callback) != (null);
                if (callbackClickBackNull) {
                    callback.clickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
                // Same null check for the more icon; a click with no callback set has no effect.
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
