/*
 * Binds one report-reason list row from a reason item: its name text, a selection indicator, and a
 * text color taken from a color key. setItem sets bit 0x1 and requests a rebind. executeBindings
 * rewrites the name and indicator when the item changed or on a full refresh (0x2), and sets the
 * color only on a full refresh.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemReportReasonBindingImpl extends ZmChatItemReportReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_1 is found by id and placed in slot 3; nothing is bound to it.
        sViewsWithIds.put(R.id.iv_1, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.minetix.platform.chat.ui.view.text.ZTextView mboundView2;

    public ZmChatItemReportReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemReportReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the id-only image and slot 1 is iv2. The order must match the base class
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            );
        this.iv2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which is included in the 0x3 item mask.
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
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.ui.model.ReportReasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.ui.model.ReportReasonBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.model.ReportReasonBean item = mItem;
        java.lang.String itemReportName = null;
        boolean itemSelected = false;

        // 0x3 means the item changed (0x1) or a full refresh (0x2). A null item gives a null name
        // and selected = false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.reportName
                    itemReportName = item.getReportName();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the item's selected flag to showHide for the iv2 indicator.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.iv2, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemReportName);
        }
        // The color is looked up only on a full refresh, so a new color for the key appears only
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_reason_item_color"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
