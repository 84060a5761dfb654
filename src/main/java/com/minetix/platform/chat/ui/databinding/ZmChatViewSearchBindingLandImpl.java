/*
 * Turns three key strings into the search widget's hint color, text color and font size. Each
 * setter saves its key, sets a dirty bit under the instance lock and schedules a rebind.
 * executeBindings swaps the bits out and refreshes only the properties selected by those bits or
 * by the full-refresh bit 0x8. An unresolved color key gives way to a skin color resource.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.data.config.ColorConfigImpl;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewSearchBindingLandImpl extends ZmChatViewSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The inner search view is listed by id because it has no binding tag. mapBindings
        // therefore returns the root at index 0 and this view at index 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
    }

    public ZmChatViewSearchBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Only searchRoot's tag is cleared; the inner view was located by id.
     */
    private ZmChatViewSearchBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.widget.SearchView) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.searchRoot.setTag(null);
        setRootTag(root);
        // Starts with just bit 0x8 set, so the first pass resolves both colors and applies the
        // size key.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Unknown ids return false and change nothing. A wrong value type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchTextHintColorKey == variableId) {
            setSearchTextHintColorKey((java.lang.String) variable);
        }
        else if (BR.searchTextColorKey == variableId) {
            setSearchTextColorKey((java.lang.String) variable);
        }
        else if (BR.searchSizeKey == variableId) {
            setSearchSizeKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with only 0x1 pending, 0x1 & 0x9 is not 0, so only the hint color is recomputed and
     * applied. Masks 0xa and 0xc do not match.
     */
    @Override
    public void setSearchTextHintColorKey(@Nullable java.lang.String SearchTextHintColorKey) {
        this.mSearchTextHintColorKey = SearchTextHintColorKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchTextHintColorKey);
        super.requestRebind();
    }
    @Override
    public void setSearchTextColorKey(@Nullable java.lang.String SearchTextColorKey) {
        this.mSearchTextColorKey = SearchTextColorKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchTextColorKey);
        super.requestRebind();
    }
    @Override
    public void setSearchSizeKey(@Nullable java.lang.String SearchSizeKey) {
        this.mSearchSizeKey = SearchSizeKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchSizeKey);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the bits together under the lock keeps a concurrent setter's bit for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchTextHintColorKey = mSearchTextHintColorKey;
        java.lang.String searchTextColorKey = mSearchTextColorKey;
        java.lang.String searchSizeKey = mSearchSizeKey;
        // Each 0 stays unused unless the mask that computes the color also matches, because the
        // apply step uses the same mask.
        int hintColor = 0;
        int color = 0;

        // colors come from the configured keys, falling back to the skin defaults
        if ((dirtyFlags & 0x9L) != 0) {
            // getColorByKey gets both the key and a fallback color read from a skin resource
            // through searchRoot. A null key relies on that fallback call.
            hintColor = ColorConfigImpl.INSTANCE.getColorByKey(searchTextHintColorKey, getColorFromResource(searchRoot, com.minetix.platform.chat.skin.R.color.zm_chat_color_8A8A8A));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            color = ColorConfigImpl.INSTANCE.getColorByKey(searchTextColorKey, getColorFromResource(searchRoot, com.minetix.platform.chat.skin.R.color.zm_chat_color_1A1A1A));
        }
        // 0xc covers the size bit 0x4 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSearchFontSizeKey(this.searchRoot, searchSizeKey);
        }
        // Font size is set first, then text color, then hint color.
        if ((dirtyFlags & 0xaL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSearchViewTextColor(this.searchRoot, color);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSearchViewTextHintColor(this.searchRoot, hintColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTextHintColorKey
        flag 1 (0x2L): searchTextColorKey
        flag 2 (0x4L): searchSizeKey
        flag 3 (0x8L): null
    flag mapping end*/
}
