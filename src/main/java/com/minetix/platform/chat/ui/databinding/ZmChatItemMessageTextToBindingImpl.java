/*
 * Builds and refreshes one outgoing text-message chat row made of a ConstraintLayout root and five
 * included sub-layouts, each with its own child binding: avatar, name, message text, send status
 * and reply. Setters for the callback, message and view model store the value, raise one bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the children before running their own pending bindings. Child
 * bindings report changes back through onFieldChange, which only marks this row dirty. Setters,
 * change handlers and the bind pass all change mDirtyFlags while holding the object's lock.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageTextToBindingImpl extends ZmChatItemMessageTextToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 receive the included layouts and slot 0 the root. A name, slot index and
        // layout id at the same position in the three arrays below belong together, so one array
        // cannot be reordered without the others.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_text_to", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply"}, new int[] {1, 2, 3, 4, 5}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply});
        // No view outside the includes is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept in this class because the parent constructor receives only the avatar, text, name and
     * status bindings.
     */
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding icMessageReply;

    public ZmChatItemMessageTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array from the root view using the include table above; the private
        // constructor then casts its entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids that onFieldChange tells apart (0 to 4). Slots 1,
        // 3, 2 and 4 are passed in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 5
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Each setContainedBinding links a child to this row, so that a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        this.icMessageReply = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding) bindings[5];
        setContainedBinding(this.icMessageReply);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pushes every value, including
        // the fixed click flag, into the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The lone 0x100 bit stands for "everything", because
                // each mask tested in executeBindings (0x140, 0x120, 0x100, 0x180) contains it.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated as well, so they redo their own views when
        // executeBindingsOn runs them.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        icMessageReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row counts as pending if its own bits are set or if any child still has work.
            // The lock is released before the children are asked.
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
        if (icMessageReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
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
        // Stores the listener and raises bit 0x20. On the next executeBindings the listener
        // reaches the message text, reply and status children.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        // Bit 0x40 makes the next pass give the message to all five children, and the sender id
        // and picture URL to the avatar.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the five children gets the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        icMessageReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids (avatar 0, status 1, text 2, reply 3, name 4) follow the flag table at the
        // end of the class, not the binding slot order. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBinding) object, fieldId);
            case 3 :
                return onChangeIcMessageReply((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding) object, fieldId);
            case 4 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change of the child (BR._all) counts; any other fieldId returns
        // false and leaves the flags as they are. Bits 0x1 to 0x10 are tested by no branch of
        // executeBindings. They only make hasPendingBindings true, so a pass runs and rebinds the
        // children at its end.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextToBinding IcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageReply(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding IcMessageReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding IcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter called during this pass
        // therefore raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every child sees the same values for the whole
        // pass.
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        java.lang.String mMsgSenderUserId = null;
        com.minetix.platform.chat.data.model.message.MessageForText mMsg = this.mMsg;
        java.lang.String mMsgHeaderPicUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;

        // 0x140 means msg (0x40) or a full refresh (0x100). Example: after setMsg alone,
        // dirtyFlags is 0x40 and 0x40 & 0x140 = 0x40, so this branch runs while the callback
        // branch (0x120) does not.
        if ((dirtyFlags & 0x140L) != 0) {
                if (mMsg != null) {
                    // read msg.senderUserId
                    mMsgSenderUserId = mMsg.getSenderUserId();
                    // read msg.headerPicUrl
                    mMsgHeaderPicUrl = mMsg.getHeaderPicUrl();
                }
        }
        // With a null message both locals stay null. The avatar's URL and user id are then
        // cleared, and each child receives null.
        if ((dirtyFlags & 0x140L) != 0) {
            this.icAvatar.setAvatarUrl(mMsgHeaderPicUrl);
            this.icAvatar.setUserId(mMsgSenderUserId);
            this.icMessageContent.setMsg(mMsg);
            this.icMessageReply.setMsg(mMsg);
            this.icName.setMsg(mMsg);
            this.icStatus.setMsg(mMsg);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.icMessageContent.setCallback(mCallback);
            this.icMessageReply.setCallback(mCallback);
            this.icStatus.setCallback(mCallback);
        }
        // Clickability is a constant and is written only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0x180L) != 0) {
        }
        // The children run their own pending bindings last, after they have received this pass's
        // values.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(icMessageReply);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icStatus
        flag 2 (0x4L): icMessageContent
        flag 3 (0x8L): icMessageReply
        flag 4 (0x10L): icName
        flag 5 (0x20L): callback
        flag 6 (0x40L): msg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
