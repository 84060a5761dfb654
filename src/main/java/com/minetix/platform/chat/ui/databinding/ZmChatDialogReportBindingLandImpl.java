/*
 * Binds the landscape report dialog layout and works the same way as the portrait binding, with a
 * different view tree. Here the avatar layout is included inside an inner container rather than
 * the root, and a bottom container is mapped as well. Setters for the head picture URL and the
 * user id set dirty bits and request a rebind. executeBindings pushes the changed values into the
 * included avatar binding and applies colors from ColorConfigImpl on a full invalidation. The
 * included binding's pending work runs at the end of every pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatDialogReportBindingLandImpl extends ZmChatDialogReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots. The avatar layout is included in the view at index 1
        // rather than the root, and its binding goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"zm_chat_avatar_layout"},
            new int[] {8},
            new int[] {R.layout.zm_chat_avatar_layout});
        // Views that get fields without binding expressions: the list at 9, the title frame at 10
        // and the bottom container at 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.fl_title, 10);
        sViewsWithIds.put(R.id.cl_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills the 12-slot array from the root's view tree before the private constructor
     * unpacks it.
     */
    public ZmChatDialogReportBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogReportBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 11, the bottom container, fills the third view argument, which the portrait layout
        // passes as null. One local field is observed: the included avatar binding.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, since each view is
        // now held in a field.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        // Links the avatar binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.icChatAvatar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container at index 1 holds the included avatar layout. Its tag is cleared like
        // the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvReason.setTag(null);
        this.tvReasonTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 before the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of every mask that executeBindings tests, so a full invalidation reapplies
     * the colors and sends both variables again. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        icChatAvatar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local bit is set or the included avatar binding still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icChatAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false. A non-String value fails at the cast before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headPicUrl == variableId) {
            setHeadPicUrl((String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. For example, with flags 0x2 only the 0xa test passes, so setAvatarUrl runs and
     * the colors and user id are left unchanged.
     */
    @Override
    public void setHeadPicUrl(@Nullable String HeadPicUrl) {
        this.mHeadPicUrl = HeadPicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headPicUrl);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only the 0xc test matches, so only setUserId is forwarded.
     */
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icChatAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the avatar binding, is handled; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcChatAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1 and returns true. Any other field id returns false and sets
     * nothing.
     */
    private boolean onChangeIcChatAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcChatAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so bits set by a setter during the pass stay
     * set for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headPicUrl = mHeadPicUrl;
        java.lang.String userId = mUserId;
        // Colors are looked up by key only when bit 0x8 is set, that is, after a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLeft.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_left_button_content_color"));
            this.btnRight.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_right_button_content_color"));
            this.tvName.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_name_color"));
            this.tvReason.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_reason_input_color"));
            this.tvReason.setHintTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_reason_input_hint_color"));
            this.tvReasonTitle.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_reason_color"));
            this.tvTitle.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_title_color"));
        }
        // 0xa combines the invalidation bit with the URL bit.
        if ((dirtyFlags & 0xaL) != 0) {
            this.icChatAvatar.setAvatarUrl(headPicUrl);
        }
        // 0xc combines the invalidation bit with the user id bit.
        if ((dirtyFlags & 0xcL) != 0) {
            this.icChatAvatar.setUserId(userId);
        }
        // Runs the avatar binding's own bindings now, after it has received the new values.
        executeBindingsOn(icChatAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icChatAvatar
        flag 1 (0x2L): headPicUrl
        flag 2 (0x4L): userId
        flag 3 (0x8L): null
    flag mapping end*/
}
