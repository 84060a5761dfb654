/*
 * Finds the popup's views once, then colours two divider views and the three menu text views from
 * ColorConfigImpl. The constructor maps the inflated tree into a ten-slot array and passes the
 * typed views to the base class. It then clears their lookup tags and calls invalidateAll, which
 * sets the only dirty flag and requests a rebind. When executeBindings runs, it consumes the flag
 * under the lock and makes all five colour calls. The layout has no variables or observable
 * fields, so within this class only invalidateAll sets the flag again.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatMenuPopupBindingImpl extends ZmChatMenuPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills slots 0 to 5 from the layout's binding tags, and these id-only views
        // are placed in slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu_new_chat, 6);
        sViewsWithIds.put(R.id.ll_menu_address, 7);
        sViewsWithIds.put(R.id.ll_menu_translate, 8);
        sViewsWithIds.put(R.id.tg_menu_translate, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public ZmChatMenuPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatMenuPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slot order does not
        // follow argument order: llMenuAddress comes from slot 7 and llMenuNewChat from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ToggleButton) bindings[9]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMenuAddress.setTag(null);
        this.tvMenuNewChat.setTag(null);
        this.tvMenuTranslate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag here; this also narrows the
                // all-ones starting value.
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
            // The layout declares no variables, so nothing is stored, and true is returned for any
            // id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a rebind requested during this pass sets a
            // fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both dividers use key main_more_pop_divider_color, with zm_chat_color_black_27 read
            // from resources as the second argument. The text views below use
            // main_more_pop_content_color with zm_chat_color_black.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("main_more_pop_divider_color", getColorFromResource(mboundView2, com.minetix.platform.chat.skin.R.color.zm_chat_color_black_27))));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("main_more_pop_divider_color", getColorFromResource(mboundView4, com.minetix.platform.chat.skin.R.color.zm_chat_color_black_27))));
            this.tvMenuAddress.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("main_more_pop_content_color", getColorFromResource(tvMenuAddress, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
            this.tvMenuNewChat.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("main_more_pop_content_color", getColorFromResource(tvMenuNewChat, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
            this.tvMenuTranslate.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("main_more_pop_content_color", getColorFromResource(tvMenuTranslate, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
