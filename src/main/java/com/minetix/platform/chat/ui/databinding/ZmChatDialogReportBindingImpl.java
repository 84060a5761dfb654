/*
 * Binds the portrait report dialog layout. It maps the inflated view tree to typed fields, passes
 * a head picture URL and a user id into the included avatar layout binding, and applies text
 * colors looked up by key from ColorConfigImpl. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the values whose bits are set. invalidateAll sets the color bit and also invalidates the
 * included avatar binding, so a full pass recolors the views and sends both variables again.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatDialogReportBindingImpl extends ZmChatDialogReportBinding  {

    /**
     * Describes the single included layout: the view at index 0 contains the avatar layout, and
     * its binding goes into slot 7 of the 10-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding expressions but still need fields, by id, to their slots in
     * the bindings array: the title frame at 8 and the list at 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout"},
            new int[] {7},
            new int[] {R.layout.zm_chat_avatar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final com.minetix.platform.chat.ui.view.layout.ZConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 10-element array, which the private
     * constructor then unpacks into fields.
     */
    public ZmChatDialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields, and the included avatar
     * binding is local field 0. The third view argument is null because this layout maps no view
     * to that position.
     */
    private ZmChatDialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[6]
            , null
            , (android.widget.FrameLayout) bindings[8]
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view, now that every view is
        // held in a field.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        // Links the included avatar binding to this one so that its rebind requests go through
        // this binding.
        setContainedBinding(this.icChatAvatar);
        this.mboundView0 = (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvReason.setTag(null);
        this.tvReasonTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8, so the first pass applies the colors and
        // both variables.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. Every branch of executeBindings tests a mask that contains it (0x8, 0xa,
     * 0xc), so one pass reapplies the colors, the avatar URL and the user id.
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
     * Reports pending work when any local flag is set or when the included avatar binding has
     * pending work of its own.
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
     * Sends a generic variable id to the typed setter and returns false for any other id, so the
     * caller knows the id was not handled. A value of the wrong type fails at the String cast.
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
     * Stores the URL, sets bit 0x2 and schedules a rebind, so the avatar binding receives the
     * value only when executeBindings runs. For example, flags 0x2 match the mask 0xa but not 0x8
     * or 0xc, so only setAvatarUrl is called.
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
     * Works like setHeadPicUrl but sets bit 0x4, which only the 0xc test in executeBindings
     * matches.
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
     * Passes the owner on to the included binding so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icChatAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included avatar binding; any other id returns false.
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
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true. No branch in
     * executeBindings matches 0x1 on its own, so the bit keeps hasPendingBindings true until the
     * next pass clears it.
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
     * Copies and clears the flags under the lock. A setter that runs after the copy leaves its bit
     * set for the next pass, so its change is not lost.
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
        // Colors are looked up by key only after a full invalidation, not when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLeft.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_left_button_content_color"));
            this.btnRight.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("common_center_dialog_right_button_content_color"));
            this.tvName.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_name_color"));
            this.tvReason.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_reason_input_color"));
            this.tvReason.setHintTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_reason_input_hint_color"));
            this.tvReasonTitle.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_reason_color"));
            this.tvTitle.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_report_dialog_title_color"));
        }
        // 0xa is 0x8 | 0x2, so the URL is pushed after a full invalidation or a setHeadPicUrl
        // call.
        if ((dirtyFlags & 0xaL) != 0) {
            this.icChatAvatar.setAvatarUrl(headPicUrl);
        }
        // 0xc is 0x8 | 0x4, so the user id is pushed after a full invalidation or a setUserId
        // call.
        if ((dirtyFlags & 0xcL) != 0) {
            this.icChatAvatar.setUserId(userId);
        }
        // Runs the avatar binding's pending bindings now, after it has received the new values,
        // instead of waiting for its own scheduled pass.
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
