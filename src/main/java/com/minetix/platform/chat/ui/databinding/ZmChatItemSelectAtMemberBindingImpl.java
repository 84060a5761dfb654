/*
 * Binds one row of a member-picker list from a user record: an avatar view, a name, and a divider.
 * setItem sets bit 0x1 and requests a rebind. executeBindings writes the avatar and name when the
 * user changed or on a full refresh (0x2), and applies the color-key name color and divider
 * background only on a full refresh.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemSelectAtMemberBindingImpl extends ZmChatItemSelectAtMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all four come from their slot positions.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemSelectAtMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemSelectAtMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar view, slot 2 the name, and slot 3 the divider; the root is slot 0.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.icChatAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.viewConversationDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is part of the 0x3 item mask.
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
        // Returns false for ids this layout does not use.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.data.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.foudation.data.model.UserInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.foudation.data.model.UserInfo item = mItem;
        java.lang.String itemUserId = null;
        java.lang.String itemShowName = null;
        java.lang.String itemHeadBoxImageUrl = null;
        java.lang.String itemUserAvatarThumbnailUrl = null;

        // 0x3 means the user changed or a full refresh is running. A null user leaves every value
        // null, and the avatar and name are set with nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.userId
                    itemUserId = item.getUserId();
                    // read item.showName
                    itemShowName = item.getShowName();
                    // read item.headBoxImageUrl
                    itemHeadBoxImageUrl = item.getHeadBoxImageUrl();
                    // read item.userAvatarThumbnailUrl
                    itemUserAvatarThumbnailUrl = item.getUserAvatarThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the user id, thumbnail URL and head-box URL, with the constant values false
            // and null as the last two arguments.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icChatAvatar, itemUserId, itemUserAvatarThumbnailUrl, itemHeadBoxImageUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowName);
        }
        // The name color and divider background come from fixed keys, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvName, "contacts_name_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.viewConversationDivider, "contacts_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
