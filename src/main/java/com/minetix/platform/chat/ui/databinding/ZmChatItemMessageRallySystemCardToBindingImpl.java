/*
 * Binds a rally system-card message to a chat row of five included layouts: avatar, sender name,
 * card content, send status and reply emoji. Setters for the callback, message and view model
 * store the value, set a bit in mDirtyFlags and schedule a rebind. executeBindings snapshots and
 * clears those bits and pushes only the affected values into the includes, marking the content
 * isSelf true. It then runs each child's own pass. Flag bits sit one place higher than in a
 * four-include row because the status include takes bit 0x2, so the masks are 0x80-based.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageRallySystemCardToBindingImpl extends ZmChatItemMessageRallySystemCardToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the six slots mapBindings fills. Slot 0 is the root layout, and slots 1
        // to 5 are the five includes, paired by position with the layout resources below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_item_message_rally_system_card", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.zm_chat_avatar_layout,
                R.layout.zm_chat_name_layout_to,
                R.layout.zm_chat_item_message_rally_system_card,
                R.layout.zm_chat_view_message_send_to_status,
                R.layout.zm_chat_view_message_reply_emoji});
        // No view is looked up by id; all references come from the root or the include slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;

    public ZmChatItemMessageRallySystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings must equal the IncludedLayouts size, or the casts in the
        // private constructor would read the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageRallySystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observed-field count, matching cases 0 to 3 in onFieldChange. The slots go
        // to avatar (1), content (3), name (2) and status (4) in argument order.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5, the reply-emoji include, is kept as a field of this type rather than the parent.
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with just 0x80. Every masked group in executeBindings
                // includes 0x80, so a full invalidate re-pushes all values and the fixed settings.
                // Each of the five children is invalidated as well.
                mDirtyFlags = 0x80L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This object's pending bits are checked under the lock; then each child in turn,
            // returning at the first with work.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this row does not take. A wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForRallySystemCard) variable);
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
        // The callback bit here is 0x10, not 0x8, because the status include occupies 0x2 and
        // shifts the later bits. msg uses 0x20 and viewModel 0x40.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForRallySystemCard Msg) {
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to avatar, status, content and name, matching bits 0x1, 0x2, 0x4 and 0x8.
        // Note that status is id 1 here, not content.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Marks the bit only for a whole-object change (BR._all); any narrower field change
        // returns false.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBinding IcMessageContent, int fieldId) {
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
            // Taking and zeroing the flags under one lock means a setter racing this pass leaves
            // its bit set for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForRallySystemCard msg = mMsg;
        java.lang.String msgSenderUserId = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgHeaderPicUrl = null;

        // 0xa0 is msg (0x20) plus the invalidate bit (0x80). For example, after only setViewModel
        // the flags are 0x40: 0x40 & 0xa0 and 0x40 & 0x80 are zero, 0x40 & 0xc0 is not, and 0x40 &
        // 0x90 is zero, so only the view model reaches the avatar.
        if ((dirtyFlags & 0xa0L) != 0) {



                // When msg is null, both derived strings stay null and the children all get null.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }

        if ((dirtyFlags & 0xa0L) != 0) {

            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            // The status include receives the message along with the others, so its display
            // follows the same msg bit.
            this.icStatus.setMsg(msg);
            this.mboundView01.setMsg(msg);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Applied only on a full invalidate: the avatar is clickable and the content gets
            // isSelf true, the one fixed value that differs from the From row.
            this.icAvatar.setCanClick(true);
            this.icMessageContent.setIsSelf(true);
        }
        // 0xc0 is viewModel (0x40) plus the invalidate bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.icAvatar.setViewModel(viewModel);
        }
        // 0x90 is callback (0x10) plus the invalidate bit. The callback goes to content, status
        // and reply emoji, not to the avatar or name.
        if ((dirtyFlags & 0x90L) != 0) {

            this.icMessageContent.setCallback(callback);
            this.icStatus.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // Each child now runs its own pending pass, so values set above are shown in this pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(mboundView01);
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
