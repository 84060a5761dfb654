/*
 * Binds an incoming picture message item: a ConstraintLayout root hosts four included bindings for
 * the avatar, the sender name, the picture content and an emoji reply row, with no plain views of
 * its own. Setting callback, msg (a MessageForPic) or viewModel stores the value, marks a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits under the object
 * lock, then hands msg, callback and viewModel down to the includes that need them. Whole-binding
 * changes in the avatar, content and name includes mark their own bits, and every pass ends by
 * running all four includes' bindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePicFromBindingImpl extends ZmChatItemMessagePicFromBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, and 1 to 4 hold the avatar, name, picture content and reply
        // emoji includes in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_pic_from", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding replyEmojiLayout;

    public ZmChatItemMessagePicFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePicFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, avatar, picture content and name, are given to super; the reply
        // emoji include is kept in its own field below.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Registering each include as contained routes its whole-binding changes into
        // onFieldChange and ties it to this binding's lifecycle.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 is cast to the reply emoji binding and registered as contained like the others.
        this.replyEmojiLayout = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.replyEmojiLayout);
        setRootTag(root);
        // Starts with a full bind so the item is filled before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes the 0x50, 0x48, 0x40 and 0x60 masks, so a full bind runs every
                // update block.
                mDirtyFlags = 0x40L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        // All four includes are invalidated so none of them keeps stale views.
        replyEmojiLayout.invalidateAll();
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
        if (replyEmojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids outside callback, msg and viewModel leave this false and are ignored.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            // msg must be a MessageForPic; any other object makes this cast throw
            // ClassCastException.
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

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        // The value is stored before its bit is set, so the pass that sees the bit reads this
        // value.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        // Only schedules executeBindings, so consecutive setters are handled in one pass.
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include receives the same owner so their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        replyEmojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to the observed fields passed to super: 0 avatar, 1 picture content, 2 name; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ICAvatar, int fieldId) {
        // Only BR._all marks the include dirty; a change to a single field of the include triggers
        // nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding ICMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding ICName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForPic msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        // 0x50 is msg 0x10 plus the full-bind bit 0x40.
        long flag = dirtyFlags & 0x50L;
        if (flag != 0) {
                // A null message leaves both strings null, and the avatar receives null url and
                // user id.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }
        if (flag != 0) {
            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            // The same msg object goes to content, name and reply emoji, null included.
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            this.replyEmojiLayout.setMsg(msg);
        }
        // 0x48 is callback 0x8 or full bind; the callback reaches avatar, content and reply emoji
        // but not the name include.
        if ((dirtyFlags & 0x48L) != 0) {
            this.icAvatar.setCallback(callback);
            this.icMessageContent.setCallback(callback);
            this.replyEmojiLayout.setCallback(callback);
        }
        // Only on a full bind: the avatar is made clickable once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icAvatar.setCanClick(true);
        }
        // 0x60 is viewModel 0x20 or full bind; only the avatar include receives the viewModel.
        if ((dirtyFlags & 0x60L) != 0) {
            this.icAvatar.setViewModel(viewModel);
        }
        // The includes run after their variables are set, so they bind the new values in this same
        // pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(replyEmojiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icMessageContent
        flag 2 (0x4L): icName
        flag 3 (0x8L): callback
        flag 4 (0x10L): msg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
