/*
 * Binds one outgoing picture message into a chat row built from five included sub-layouts: the
 * avatar, the name, the picture content, the send status and a reply-emoji view. The first four
 * are passed to the superclass. The reply-emoji binding is kept here in mboundView1. The setters
 * for callback, msg and viewModel store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock, hands each affected value to the
 * children whose masks match, and then runs all five children's bindings. The constructor ends
 * with invalidateAll, which forces a full first pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePicToBindingImpl extends ZmChatItemMessagePicToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 covers the root plus five includes. The bindings fill slots 1 to 5 in the listed
        // order, and slot 5 is the reply-emoji view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_pic_to", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_to,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // Only included layouts are mapped, so no view-id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held here rather than in the superclass. It receives msg and callback in executeBindings but
     * never the view model.
     */
    @Nullable
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView1;

    public ZmChatItemMessagePicToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a 6-slot array: slot 0 is the ConstraintLayout and slots 1 to 5 are
        // the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePicToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches localFieldId cases 0 to 3. The reply-emoji child is not one of them, so
        // onFieldChange has no case for it. Slot 3 (content) is passed before slot 2 (name), so
        // the argument position decides the target field.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The reply-emoji child is registered like the others, so this binding's executeBindings
        // also drives it.
        this.mboundView1 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone reaches every branch: 0xa0, 0x90, 0x80 and 0xc0 all contain it. The
                // children, including the reply-emoji view, are invalidated directly below.
                mDirtyFlags = 0x80L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        mboundView1.invalidateAll();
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
        // The reply-emoji child counts as well, so its pending work keeps the row pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false with no change. A known id with a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForPic) variable);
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
        // The field is written before bit 0x10, so a pass that sees the bit reads the new value.
        // Bit 0x10 feeds mask 0x90.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic Msg) {
        // Bit 0x20 feeds mask 0xa0, which reaches all five children.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        // Bit 0x40 feeds mask 0xc0, which updates only the avatar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child, including the reply-emoji view, shares this lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This order (0 avatar, 1 status, 2 content, 3 name) sets bits 0x1, 0x2, 0x4 and 0x8. It
        // differs from the constructor's argument order, so the two must be changed together.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty and returns true. Other ids
        // return false.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding IcMessageContent, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A setter that runs after the copy
        // sets a new bit and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForPic msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        // 0xa0 is msg (0x20) plus invalidate-all. For example, after setMsg and setCallback,
        // dirtyFlags is 0x30. Then 0x30 & 0xa0 is 0x20 and this runs, 0x30 & 0x90 is 0x10 and the
        // callback branch runs, and 0x30 & 0xc0 is 0, so the view model is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read msg.senderUserId
            java.lang.String msgSenderUserId = null;
            // read msg.headerPicUrl
            java.lang.String msgHeaderPicUrl = null;

            // With a null msg, the sender id and the URL stay null, and the nulls are still pushed
            // down.
            if (msg != null) {
                // read msg.senderUserId
                msgSenderUserId = msg.getSenderUserId();
                // read msg.headerPicUrl
                msgHeaderPicUrl = msg.getHeaderPicUrl();
            }

            // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.avatarUrl = msg.headerPicUrl
            icAvatar.setAvatarUrl(msgHeaderPicUrl);
            // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.userId = msg.senderUserId
            icAvatar.setUserId(msgSenderUserId);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding.msg = msg
            icMessageContent.setMsg(msg);
            // read com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding.msg = msg
            icName.setMsg(msg);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding.msg = msg
            icStatus.setMsg(msg);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding.msg = msg
            mboundView1.setMsg(msg);
        }
        // 0x90 is callback (0x10) plus invalidate-all. Four children receive the callback; the
        // name does not.
        if ((dirtyFlags & 0x90L) != 0) {
            // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.callback = callback
            icAvatar.setCallback(callback);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicToBinding.callback = callback
            icMessageContent.setCallback(callback);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding.callback = callback
            icStatus.setCallback(callback);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding.callback = callback
            mboundView1.setCallback(callback);
        }
        // canClick is always true, so it is pushed only when everything is invalidated.
        if ((dirtyFlags & 0x80L) != 0) {

                // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.canClick = true
                icAvatar.setCanClick(true);
        }
        // 0xc0 is viewModel (0x40) plus invalidate-all, and it reaches the avatar only.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.viewModel = viewModel
                icAvatar.setViewModel(viewModel);
        }
        // The children run after their inputs are set, so the new values show in this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(mboundView1);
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
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
