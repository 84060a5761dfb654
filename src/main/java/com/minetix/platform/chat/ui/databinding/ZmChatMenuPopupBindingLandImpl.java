/*
 * Finds the zm_chat_menu_popup views once and applies configured colours to them. It uses the same
 * slot mapping, colour keys and fallback resources as ZmChatMenuPopupBindingImpl. The constructor
 * gives the base class the typed views, clears their lookup tags and calls invalidateAll to set
 * dirty flag 0x1 and schedule a rebind. executeBindings takes and clears that flag under the lock.
 * It then sets the divider backgrounds of mboundView2 and mboundView4 and the text colour of the
 * three text views. No variable or observable field can set the flag, so the colours are reapplied
 * only after invalidateAll.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatMenuPopupBindingLandImpl extends ZmChatMenuPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 6 to 9, after the six tagged views that mapBindings places in
        // slots 0 to 5.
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

    public ZmChatMenuPopupBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total; sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatMenuPopupBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: llMenuAddress is slot 7, llMenuNewChat slot
        // 6, tvMenuAddress slot 3 and tvMenuNewChat slot 1.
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
        // Clearing the lookup tags keeps them from being read again as binding markers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMenuAddress.setTag(null);
        this.tvMenuNewChat.setTag(null);
        this.tvMenuTranslate.setTag(null);
        setRootTag(root);
        // Requests the first executeBindings so the colours are set before the popup draws.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the sole flag, so plain assignment marks all colour work as pending.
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
            // No variables exist in this layout; any id gets true and nothing is stored.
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
            // Take-and-clear under the same lock as invalidateAll, so a request made during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Divider views get a drawable made from the main_more_pop_divider_color value, with
            // zm_chat_color_black_27 passed as the resource colour.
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
