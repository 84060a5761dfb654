/*
 * Turns the six bindable values into view state for the action bar. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the views whose inputs changed; bit 0x40 marks a full
 * refresh. Clicks on the back and more icons go through _internalCallbackOnClick, which reads
 * mCallback at click time, so swapping the callback needs no view update. The constructor wires
 * the views, creates the listeners and calls invalidateAll, so the first pass binds everything.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.BR;

public class ZmChatActionBarMainBindingImpl extends ZmChatActionBarMainBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found only by id: every view in the bindings array is
        // located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 1, attached to ivBack; mCallback8 uses id 2 and is attached to
     * ivMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmChatActionBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a 4-slot array: index 0 is the ConstraintLayout root, then
        // ivBack, ivMore and tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatActionBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            );
        // The binding tags were only needed to find the views, so they are cleared once each view
        // sits in its field; setRootTag then stores this binding on the root view.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings applies every value, including
        // the click listeners that are set only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it: every mask tested in executeBindings contains
                // 0x40, so the individual bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for an id this layout
        // does not declare, so the caller can tell the value was ignored; a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.titleColorKey == variableId) {
            setTitleColorKey((java.lang.String) variable);
        }
        else if (BR.hideRight == variableId) {
            setHideRight((java.lang.Boolean) variable);
        }
        else if (BR.land == variableId) {
            setLand((java.lang.Boolean) variable);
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

    @Override
    public void setTitleColorKey(@Nullable java.lang.String TitleColorKey) {
        this.mTitleColorKey = TitleColorKey;
        synchronized(this) {
            // Bit 0x1 feeds the title colour pass; notifyPropertyChanged informs property
            // observers, and requestRebind schedules executeBindings instead of running it now, so
            // several setters in a row share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleColorKey);
        super.requestRebind();
    }
    @Override
    public void setHideRight(@Nullable java.lang.Boolean HideRight) {
        this.mHideRight = HideRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideRight);
        super.requestRebind();
    }
    @Override
    public void setLand(@Nullable java.lang.Boolean Land) {
        this.mLand = Land;
        synchronized(this) {
            // land shares the title colour pass with titleColorKey (mask 0x45), because the second
            // colour handed to getColorByKey depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.land);
        super.requestRebind();
    }
    @Override
    public void setTitleTopMargin(@Nullable java.lang.Integer TitleTopMargin) {
        this.mTitleTopMargin = TitleTopMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleTopMargin);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ActionBarCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests 0x10, because the click handler reads mCallback
            // directly; the bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setTitleFontSizeKey(@Nullable java.lang.String TitleFontSizeKey) {
        this.mTitleFontSizeKey = TitleFontSizeKey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleFontSizeKey);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets a
        // bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleColorKey = mTitleColorKey;
        java.lang.Boolean hideRight = mHideRight;
        java.lang.Boolean land = mLand;
        java.lang.Integer titleTopMargin = mTitleTopMargin;
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
        java.lang.String titleFontSizeKey = mTitleFontSizeKey;
        boolean hideRightJavaLangBooleanFalseHideRight = false;
        boolean landDynamicTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhiteJavaLangObjectNullLand = false;
        int callColorsgetColorByKeyTitleColorKeyTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhiteJavaLangObjectNullLandTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhite = 0;
        int titleTopMargin_0 = 0;

        // Runs when titleColorKey, land or a full refresh is marked. For example, setLand(null)
        // sets 0x4, 0x4 & 0x45 is nonzero, and safeUnbox turns null into false, so the white
        // resource is chosen.
        if ((dirtyFlags & 0x45L) != 0) {


                // read land
                landDynamicTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhiteJavaLangObjectNullLand = androidx.databinding.ViewDataBinding.safeUnbox(land);
            // Records the branch taken on land in the local copy, 0x100 for true and 0x80 for
            // false; the view updates below test only the lower bits.
            if((dirtyFlags & 0x45L) != 0) {
                if(landDynamicTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhiteJavaLangObjectNullLand) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read ColorConfigImpl.INSTANCE.getColorByKey(titleColorKey, land ? @color/zm_chat_color_black : @color/zm_chat_color_white)
            callColorsgetColorByKeyTitleColorKeyTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhiteJavaLangObjectNullLandTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhite = com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey(titleColorKey, landDynamicTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhiteJavaLangObjectNullLand ? androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.zm_chat_color_black) : androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.zm_chat_color_white));
        }
        // A null hideRight unboxes to false before it reaches showTurnHide.
        if ((dirtyFlags & 0x42L) != 0) {


                // read hideRight
                hideRightJavaLangBooleanFalseHideRight = androidx.databinding.ViewDataBinding.safeUnbox(hideRight);
        }

        // A null titleTopMargin unboxes to 0.
        if ((dirtyFlags & 0x48L) != 0) {


                // read titleTopMargin
                titleTopMargin_0 = androidx.databinding.ViewDataBinding.safeUnbox(titleTopMargin);
        }
        // Listeners are set only on a full refresh, which happens at construction; they stay valid
        // on later passes because they call back into this binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback7);
            this.ivMore.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same margin goes to the back icon and to the title, so both shift together.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.ivBack, titleTopMargin_0);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setViewTopMargin(this.tvTitle, titleTopMargin_0);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showTurnHide(this.ivMore, hideRightJavaLangBooleanFalseHideRight);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The colour comes from ColorConfigImpl.getColorByKey, given titleColorKey and, as its
            // second argument, tvTitle's black colour resource when land is true or the white one
            // otherwise.
            this.tvTitle.setTextColor(callColorsgetColorByKeyTitleColorKeyTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhiteJavaLangObjectNullLandTvTitleGetContextGetColorRDrawableZmChatColorBlackTvTitleGetContextGetColorRDrawableZmChatColorWhite);
        }
        // 0x60 covers titleFontSizeKey and a full refresh; the key is passed on as it is,
        // including null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextFontSizeKey(this.tvTitle, titleFontSizeKey);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = null;

        // sourceId is the id given to each listener in the constructor: 1 for ivBack and 2 for
        // ivMore; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // callback
                callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // A null callback turns the click into a no-op instead of throwing.
                if (callbackJavaLangObjectNull) {

                    callback.clickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback
                callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // Same null check as for the back icon; clickMore receives the clicked view.
                if (callbackJavaLangObjectNull) {

                    callback.clickMore(callbackArg_0);
                }
                break;
            }
        }
    }
}
