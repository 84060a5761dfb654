/*
 * Colors the input dialog: the edit text's text and hint colors, the OK button's text color and
 * the backgrounds of two inner containers, each read from ColorConfigImpl by key. No variables are
 * bound, so the single dirty bit 0x1 means repaint all colors. invalidateAll sets that bit, and
 * executeBindings clears it under the lock before applying the colors. The constructor maps eight
 * views and hands five to the parent fields. It keeps the root, an inner ConstraintLayout and the
 * panel container privately, then calls invalidateAll so the first pass paints.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogInputLayoutBindingImpl extends ZmChatDialogInputLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id and fill slots 5 to 7; slots 0 to 4 hold the tagged views,
        // with slot 0 as the root PanelSwitchLayout.
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.temp, 6);
        sViewsWithIds.put(R.id.cl_input, 7);
    }
    // views
    @NonNull
    private final com.minetix.android.panel.view.PanelSwitchLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.minetix.android.panel.view.panel.PanelContainer mboundView4;

    public ZmChatDialogInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root, inner layout, OK button, edit text, panel container,
        // content container, temp and the input row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: slot 7 is the input row, 5 the content container,
        // 3 the edit text, 6 temp and 2 the OK button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.minetix.android.panel.view.content.LinearContentContainer) bindings[5]
            , (com.minetix.platform.chat.ui.view.edit.InputEditText) bindings[3]
            , (android.view.View) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2]
            );
        // Only the views mapped by tag get their tag reset; the three id-mapped views are left as
        // they are.
        this.inputEditText.setTag(null);
        this.mboundView0 = (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.minetix.android.panel.view.panel.PanelContainer) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each color is looked up by its key, with a skin resource read from the target view
        // passed as the second argument.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.inputEditText.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("input_dialog_edit_text_color", getColorFromResource(this.inputEditText, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
            this.inputEditText.setHintTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("input_dialog_edit_text_hint_color", getColorFromResource(this.inputEditText, com.minetix.platform.chat.skin.R.color.zm_chat_color_black_35)));
            // The inner layout and the panel container share the input_dialog_bg_color key and the
            // same skin resource, so one key drives both backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("input_dialog_bg_color", getColorFromResource(this.mboundView1, com.minetix.platform.chat.skin.R.color.zm_chat_color_EDEDED))));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("input_dialog_bg_color", getColorFromResource(this.mboundView4, com.minetix.platform.chat.skin.R.color.zm_chat_color_EDEDED))));
            this.tvOk.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("input_dialog_ok_button_color", getColorFromResource(this.tvOk, com.minetix.platform.chat.skin.R.color.zm_chat_color_1A1A1A)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
