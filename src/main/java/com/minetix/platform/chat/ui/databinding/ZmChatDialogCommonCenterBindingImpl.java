/*
 * Applies fixed theme colors to the common center dialog: text colors for the title, the content
 * and both buttons, plus the background of the root layout. The dialog has no bound variables, so
 * its only dirty bit is 0x1, which invalidateAll sets. executeBindings takes and clears that bit
 * under the lock, then reads every color from ColorConfigImpl by key. The constructor maps six
 * views, assigns them to the inherited fields and the private root field, and ends with
 * invalidateAll so the first pass paints the colors.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogCommonCenterBindingImpl extends ZmChatDialogCommonCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider line is found by its id and takes slot 5; slots 0 to 4 come from tagged
        // views, with slot 0 as the root.
        sViewsWithIds.put(R.id.view_line, 5);
    }
    // views
    @NonNull
    private final com.minetix.platform.chat.ui.view.layout.ZConstraintLayout mboundView0;

    public ZmChatDialogCommonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root, title, content, left button, right button and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogCommonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 is the left
        // button, 4 the right button, 2 the content, 1 the title and 5 the divider.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The divider gets no tag reset here because it was located by id, not by a tag.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the single color bit, so the next executeBindings repaints every
                // color.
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
        // The two buttons use separate keys but the same skin resource, so the config can recolor
        // them independently.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.btnLeft.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_left_button_content_color", getColorFromResource(this.btnLeft, com.minetix.platform.chat.skin.R.color.zm_chat_color_black_70)));
            this.btnRight.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_right_button_content_color", getColorFromResource(this.btnRight, com.minetix.platform.chat.skin.R.color.zm_chat_color_black_70)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_bg_color", getColorFromResource(this.mboundView0, com.minetix.platform.chat.skin.R.color.zm_chat_color_white))));
            this.tvContent.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_content_color", getColorFromResource(this.tvContent, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
            this.tvTitle.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_title_color", getColorFromResource(this.tvTitle, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
