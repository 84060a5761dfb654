/*
 * Binds the share dialog layout, which has no variables and no included layouts. Its only work is
 * to color the buttons, the texts and the root background. Each color comes from ColorConfigImpl
 * by key, together with a color resolved from the skin resources. A single dirty bit, set by
 * invalidateAll, controls the one color pass in executeBindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogShareBindingImpl extends ZmChatDialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The people list at slot 5 and the divider line at slot 6
        // get fields without binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_send_people, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final com.minetix.platform.chat.ui.view.layout.ZConstraintLayout mboundView0;

    /**
     * Maps the root's view tree into a 7-slot array before the private constructor unpacks it.
     */
    public ZmChatDialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means nothing observable is tracked, which is why onFieldChange has
     * no cases.
     */
    private ZmChatDialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, since each view is
        // now held in a field.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 so the first pass applies the colors.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag, and only this method sets it, so colors are reapplied only after a
     * full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only the local flag is checked because there is no included binding.
     */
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
     * The layout declares no variables. The method stores nothing and returns true whatever the id
     * is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flag under the lock, so an invalidation that arrives during the pass
     * schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each lookup also receives, as its second argument, a color resolved from the skin
            // resources through the view's own context.
            this.btnLeft.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_left_button_content_color", getColorFromResource(this.btnLeft, com.minetix.platform.chat.skin.R.color.zm_chat_color_black_70)));
            this.btnRight.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_right_button_content_color", getColorFromResource(this.btnRight, com.minetix.platform.chat.skin.R.color.zm_chat_color_black_70)));
            // The root background is set to a drawable converted from the color int that was
            // looked up.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_bg_color", getColorFromResource(this.mboundView0, com.minetix.platform.chat.skin.R.color.zm_chat_color_white))));
            this.tvContent.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_content_color", getColorFromResource(this.tvContent, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
            this.tvTitle.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_title_color", getColorFromResource(this.tvTitle, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
