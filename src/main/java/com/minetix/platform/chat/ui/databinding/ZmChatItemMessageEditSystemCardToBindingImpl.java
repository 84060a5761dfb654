/*
 * Binds one chat row for an edited system card message: a constraint layout root that holds four
 * included layouts for the avatar, name, message content and send status. Each setter, or
 * setVariable, stores a value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits, pushes the message, its avatar URL and its sender id into
 * the included layouts, hands the callback to the status layout, and finally runs each included
 * binding. mDirtyFlags is guarded by synchronized(this).
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageEditSystemCardToBindingImpl extends ZmChatItemMessageEditSystemCardToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout; the four named layouts fill slots 1 to 4 of the array that
        // mapBindings builds, in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_edit_system_card_to", "zm_chat_view_message_send_to_status"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_to, R.layout.zm_chat_view_message_edit_system_card_to, R.layout.zm_chat_view_message_send_to_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZmChatItemMessageEditSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageEditSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching cases 0 to 3 in onFieldChange. The
        // arguments follow the superclass order avatar, content, name, status, which is why the
        // slots read 1, 3, 2, 4 rather than ascending.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // A contained binding routes its rebind requests through this one, so the whole row is
        // bound in one pass.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 is part of every mask that executeBindings
                // tests, so it alone forces every branch, and the included bindings are
                // invalidated directly below.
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
        // Unknown ids return false so the caller can tell the value was ignored; a wrong-typed
        // value for a known id throws ClassCastException at the cast, while null is passed to the
        // setter.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForEditSystemCard) variable);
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
        // Only the dirty bit is guarded by the lock. Bit 0x10 later makes executeBindings pass the
        // callback to icStatus.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForEditSystemCard Msg) {
        // Bit 0x20 makes the next pass re-read the message and push it to all four included
        // layouts.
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
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type of the included binding at that local field index; any other
        // id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true to ask for a rebind;
        // a change to one property returns false and is left to the included binding itself.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding IcMessageContent, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter called while this pass runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String MsgToUid = null;
        java.lang.String IcAvatarHeaderPicUrl = null;

        // 0xa0 is msg 0x20 plus full refresh 0x80: after only setMsg, dirtyFlags is 0x20, and 0x20
        // & 0xa0 is non-zero, so the message is re-read.
        if ((dirtyFlags & 0xa0L) != 0) {



                // A null message leaves both strings null, so the avatar gets a null URL and user
                // id and every included layout receives a null message.
                if (msg != null) {
                    // read msg.senderUserId
                    MsgToUid = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    IcAvatarHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }

        if ((dirtyFlags & 0xa0L) != 0) {

            this.icAvatar.setAvatarUrl(IcAvatarHeaderPicUrl);
            this.icAvatar.setUserId(MsgToUid);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            this.icStatus.setMsg(msg);
        }
        // Only a full refresh reaches this, so clickability is not re-applied on a plain message
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

        }
        // 0x90 is callback 0x10 plus full refresh 0x80.
        if ((dirtyFlags & 0x90L) != 0) {

            this.icStatus.setCallback(callback);
        }
        // Included bindings run last so they bind from the values pushed above in this same pass.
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
