/*
 * Binds a MessageForFlameSystemCard chat row whose ConstraintLayout root includes avatar, name,
 * card content and send-status layouts. The three setters store a value, mark a bit in mDirtyFlags
 * and request a rebind. executeBindings consumes the bits and decides what to push: sender id and
 * header picture url to the avatar, the message to content, name and status, and the callback to
 * content and status. Invalidation, pending-work checks and the lifecycle owner all reach the four
 * includes as well as this binding.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageFlameSystemCardToBindingLandImpl extends ZmChatItemMessageFlameSystemCardToBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the includes under the root (slot 0): layout names, their binding indexes 1 to
        // 4, and layout ids, matched by array position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_flame_system_card_to", "zm_chat_view_message_send_to_status"},
            new int[] {1, 2, 3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageFlameSystemCardToBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 tells mapBindings how many slots to fill. The private constructor reads the root
        // from slot 0 and the includes from slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageFlameSystemCardToBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 4 watched local fields, matching the four cases of onFieldChange.
        // Each cast pulls an included binding out of its slot and throws ClassCastException if the
        // slot holds another type.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Once contained, an include's own rebind request goes through this binding instead of
        // being scheduled separately.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the layout put on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the assignments above, since it invalidates each include. It leaves
        // mDirtyFlags at 0x80 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every test in executeBindings, so a pass after this pushes msg,
                // callback and setCanClick(true) even when no variable was set.
                mDirtyFlags = 0x80L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; then each include is asked in turn, stopping
        // at the first that has pending work.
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
        if (icMessageContent.hasPendingBindings()) {
            return true;
        }
        if (icStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id to the typed setter, passing null through. A wrong type fails the
        // cast with ClassCastException; an unknown id leaves state alone and returns false.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard) variable);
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
        // Storing the field first means that any pass seeing bit 0x10 also sees this callback.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of BR.callback are notified, then a rebind is requested. The msg and viewModel
        // setters do the same with 0x20 and 0x40.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so what they observe lives as long as this row.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the local field numbering: 0 avatar, 1 status, 2 content, 3 name. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Reacts only to BR._all, setting bit 0x1 and returning true. Bits 0x1 to 0x8 are never
        // tested in executeBindings; they just keep mDirtyFlags nonzero, so hasPendingBindings
        // stays true until a pass rebinds the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStatus(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding IcStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding IcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding IcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags cleared in one locked step, so bits set by a
        // concurrent setter are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        // Each mask pairs a variable bit with 0x80: callback is 0x10|0x80 = 0x90, msg is 0x20|0x80
        // = 0xa0, viewModel is 0x40|0x80 = 0xc0. If only setCallback ran, dirtyFlags is 0x10: the
        // callback branch runs, and the msg branch is skipped because 0x10 & 0xa0 is 0.
        long dirtyFlagsAndcallback = dirtyFlags & 0x90L;
        long dirtyFlagsAndmsgNullMsgNullifyingNull = dirtyFlags & 0xa0L;
        java.lang.String msgHeaderPicUrl = null;
        long dirtyFlagsAndviewModel = dirtyFlags & 0xc0L;

        if ((dirtyFlagsAndmsgNullMsgNullifyingNull != 0)) {
                // A null msg leaves both strings null, and the includes are bound with null
                // values.
                if (msg != null) {
                // read msg.senderUserId
                msgSenderUserId = msg.getSenderUserId();
                // read msg.headerPicUrl
                msgHeaderPicUrl = msg.getHeaderPicUrl();
            }
        }
        if ((dirtyFlagsAndmsgNullMsgNullifyingNull) != 0) {
                this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
                this.icAvatar.setUserId(msgSenderUserId);
                this.icMessageContent.setMsg(msg);
                this.icName.setMsg(msg);
                this.icStatus.setMsg(msg);
        }
        // Reached only after invalidateAll, because no setter sets bit 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
                this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlagsAndviewModel) != 0) {
        }
        // The callback is given to content and status only, not to avatar or name.
        if ((dirtyFlagsAndcallback) != 0) {
                this.icMessageContent.setCallback(callback);
                this.icStatus.setCallback(callback);
        }
        // Each include is bound now, in the same pass, with the values just set.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icStatus
        flag 2 (0x4L): icMessageContent
        flag 3 (0x8L): icName
        flag 4 (0x10L): callback
        flag 5 (0x20L): msg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
