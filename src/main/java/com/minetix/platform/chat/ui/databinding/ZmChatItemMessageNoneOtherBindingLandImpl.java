/*
 * Fills the same row shape as ZmChatItemMessageNoneOtherBindingImpl: a ZTextView content view, an
 * AppCompatImageView status view and included avatar and name layouts under a root
 * ConstraintLayout. Each setter records a dirty bit and asks for a rebind, and whole-object
 * changes in the avatar or name binding arrive through onFieldChange as bits 0x1 and 0x2.
 * executeBindings snapshots and clears those bits, applies the content text, colour and status
 * listener through ChatBindingAdapters and ColorConfigImpl, feeds the includes, and finally runs
 * the includes' own pending bindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageNoneOtherBindingLandImpl extends ZmChatItemMessageNoneOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the content text view, 2 the status image view, and 3 and 4 the
        // avatar and name includes named below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from"},
            new int[] {3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageNoneOtherBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is built once per inflated view and unpacked by index in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageNoneOtherBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the avatar and name bindings only; the text and image views are
        // handed to the base class as icMessageContent and icStatus without being observed.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        setContainedBinding(this.icAvatar);
        this.icMessageContent.setTag(null);
        // Includes are registered as contained so their rebind requests go through this binding,
        // while plain views just lose their tag.
        setContainedBinding(this.icName);
        this.icStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a full rebind so the first pass also applies the text colour and clickable
        // avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 drops any pending bits, which is harmless because 0x20 is inside
                // 0x2c, 0x28 and 0x20, the masks that do the work.
                mDirtyFlags = 0x20L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then the avatar and name includes; any one pending returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icAvatar.hasPendingBindings()) {
            return true;
        }
        if (icName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids go to their setter; for any other id nothing is stored and false is returned.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 only matters to the 0x2c group that resets the status listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x28 and 0x2c, so a new msg refreshes the avatar, content
            // text, name and status listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the avatar and id 1 the name binding, matching bits 0x1 and 0x2 below; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // A change to one property of the include is ignored here; only BR._all marks it dirty.
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding IcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed in one locked step so no bit set by a concurrent setter is
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.String senderUserId = null;
        java.lang.String headerPicUrl = null;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;

        // 0x2c is callback, msg or full rebind; inside it, 0x28 limits the reads to msg or full
        // rebind, and with a null msg both strings stay null.
        if ((dirtyFlags & 0x2cL) != 0) {

                if ((dirtyFlags & 0x28L) != 0) {

                    if (msg != null) {
                        // read msg.senderUserId
                        senderUserId = msg.getSenderUserId();
                        // read msg.headerPicUrl
                        headerPicUrl = msg.getHeaderPicUrl();
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on a full rebind (0x20), so the colour fetched by key from
                // ColorConfigImpl is not fetched again on a msg or callback change.
                icAvatar.setCanClick(true);
                this.icMessageContent.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_other_un_support_text_content_color"));
        }
        if ((dirtyFlags & 0x30L) != 0) {

        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Avatar URL and user id are pushed together from the same read, null when msg is
                // null.
                icAvatar.setAvatarUrl(headerPicUrl);
                icAvatar.setUserId(senderUserId);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportContent(this.icMessageContent, msg);
                icName.setMsg(msg);
        }
        // 0x24 = callback (0x4) or full (0x20). The avatar layout has no callback variable, so
        // nothing is pushed here.
        if ((dirtyFlags & 0x24L) != 0) {

        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // Both msg and callback feed the listener; for example a setMsg alone sets 0x8,
                // and 0x8 & 0x2c is non-zero, so the listener is rebuilt with the existing
                // callback.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportListener(this.icStatus, msg, callback);
        }
        // Runs the includes' pending work now, so the avatar and name are current when this method
        // returns.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icName
        flag 2 (0x4L): callback
        flag 3 (0x8L): msg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
