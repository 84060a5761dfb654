/*
 * Maps the four avatar values onto the views in three independent passes. Setters store a value,
 * set a bit (0x1 canClick, 0x2 avatarUrl, 0x4 fullAvatar, 0x8 userId) and request a rebind.
 * invalidateAll sets 0x10, which every pass in executeBindings tests. The container pass uses
 * userId and canClick together, the size pass scales the avatar image, and the image pass loads
 * the URL. The frame image is located but never bound.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatAvatarLayoutBindingImpl extends ZmChatAvatarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The frame has no binding tag, so it is found by its view id and stored at index 2 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_avatar_frame, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmChatAvatarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the AvatarView root, 1 the avatar image, and 2 the frame found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatAvatarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.widget.AvatarView) bindings[0]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
            );
        // Only the tagged views have tags to clear; the frame, found by id, is left as it is.
        this.avatarContainer.setTag(null);
        this.ivChatAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit: every mask in executeBindings includes 0x10, so this bit alone
                // repaints all three passes.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (BR.canClick == variableId) {
            setCanClick((java.lang.Boolean) variable);
        }
        else if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.fullAvatar == variableId) {
            setFullAvatar((java.lang.Boolean) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanClick(@Nullable java.lang.Boolean CanClick) {
        this.mCanClick = CanClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canClick);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setFullAvatar(@Nullable java.lang.Boolean FullAvatar) {
        this.mFullAvatar = FullAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fullAvatar);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps setter calls made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canClick = mCanClick;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.Boolean fullAvatar = mFullAvatar;
        java.lang.String userId = mUserId;
        boolean canClickJavaLangBooleanFalseCanClick = false;
        float fullAvatar0d650f = 0f;
        boolean fullAvatar0d650 = false;

        // 0x19 joins canClick, userId and a full refresh, because setAvatarInfo receives both
        // values in one call; a null canClick unboxes to false.
        if ((dirtyFlags & 0x19L) != 0) {


                // read canClick
                canClickJavaLangBooleanFalseCanClick = androidx.databinding.ViewDataBinding.safeUnbox(canClick);
        }
        // Example: setFullAvatar(true) sets 0x4, and 0x4 & 0x14 is nonzero, so the factor becomes
        // 1f; false or null gives 0.65f.
        if ((dirtyFlags & 0x14L) != 0) {


                // read fullAvatar
                fullAvatar0d650 = androidx.databinding.ViewDataBinding.safeUnbox(fullAvatar);
            if((dirtyFlags & 0x14L) != 0) {
                if(fullAvatar0d650) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read fullAvatar ? 1f : 0.65f
            fullAvatar0d650f = ((fullAvatar0d650) ? (1f) : (0.65f));
        }
        // Runs when either userId or canClick changed, so changing one of them resends the other
        // unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setAvatarInfo(this.avatarContainer, userId, canClickJavaLangBooleanFalseCanClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Height and width percent get the same factor, so the avatar image shrinks or grows
            // on both axes together.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setLayoutConstraintHeightPercent(this.ivChatAvatar, fullAvatar0d650f);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setLayoutConstraintWidthPercent(this.ivChatAvatar, fullAvatar0d650f);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Only avatarUrl or a full refresh (mask 0x12) reloads the image; a null URL is passed
            // through unchanged.
            this.ivChatAvatar.setLoadAvatar(avatarUrl);
        }
    }
}
