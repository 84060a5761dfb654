/*
 * Binds a ConversationStickyHeaderBean to a sticky header row. The bean's title goes into the fold
 * text view, and its closed flag rotates the arrow icon. The header background, the two divider
 * views and the text color come from ColorConfigImpl keys. Setters and invalidateAll only record
 * bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings later
 * takes and clears those bits and applies only the groups they select: bit 0x1 marks a new item,
 * bit 0x2 marks a full refresh, and the item group runs on either bit.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatConversationStickyHeaderBindingImpl extends ZmChatConversationStickyHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow icon is found by its id, and it fills slot 5 of the six-slot bindings
        // array; slots 0 to 4 hold the views mapped by their tags.
        sViewsWithIds.put(R.id.iv_icon_top_conv, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ZmChatConversationStickyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs, so that constructor can read
        // each view from a fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatConversationStickyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            );
        this.clStickyHeader.setTag(null);
        this.ivTopConvArrow.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFoldTopConv.setTag(null);
        setRootTag(root);
        // This runs last so that the first executeBindings applies colors and item state together,
        // once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; the item group
                // still runs because its mask also covers 0x2.
                mDirtyFlags = 0x2L;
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
        // Only the item variable is handled here; any other id returns false, telling the caller
        // the value was not taken.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean Item) {
        // mItem is written before the flag is set, so a rebind triggered by that flag reads the
        // new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running during
            // binding sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemTitle = null;
        boolean itemClosed = false;
        int ivTopConvArrowViewRotation = 0;

        com.minetix.platform.chat.ui.model.ConversationStickyHeaderBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and closed stays false, so the text is
                // cleared and the arrow gets rotation 0.
                if (item != null) {
                    // read item.title
                    javaLangStringItemTitle = item.getTitle();
                    // read item.closed
                    itemClosed = item.getClosed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemClosed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.closed ? 180 : 0
                ivTopConvArrowViewRotation = ((itemClosed) ? (180) : (0));
        }
        // This color group runs after invalidateAll, including the first pass from the
        // constructor, but not after setItem alone. Each color is looked up by key in
        // ColorConfigImpl, with a skin color resource read from the target view passed as the
        // second argument.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clStickyHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("v_conversation_sticky_header_bg_color", getColorFromResource(this.clStickyHeader, com.minetix.platform.chat.skin.R.color.zm_chat_color_white))));
            // Both dividers share one key and one skin resource.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("v_conversation_sticky_header_divider_color", getColorFromResource(this.mboundView3, com.minetix.platform.chat.skin.R.color.zm_chat_color_D5D5D5))));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("v_conversation_sticky_header_divider_color", getColorFromResource(this.mboundView4, com.minetix.platform.chat.skin.R.color.zm_chat_color_D5D5D5))));
            this.tvFoldTopConv.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("v_conversation_sticky_header_fold_top_text_color", getColorFromResource(this.tvFoldTopConv, com.minetix.platform.chat.skin.R.color.zm_chat_color_6B6B6B)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.ivTopConvArrow.setRotation(ivTopConvArrowViewRotation);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoldTopConv, javaLangStringItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
