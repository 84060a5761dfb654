/*
 * Binds one incoming chat row: a ConstraintLayout root holding four includes (avatar, sender name,
 * milestone card content, reply emoji), fed by the callback, msg and viewModel variables. Setters
 * set one bit each in mDirtyFlags and request a rebind. Child bindings set their own bits through
 * onFieldChange. executeBindings clears the flags under the lock, forwards only the changed
 * variables, applies the fixed flags on a full rebind, and then runs each child's pending
 * bindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageMilestoneSystemCardFromBindingImpl extends ZmChatItemMessageMilestoneSystemCardFromBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Holds five slots: the root at 0 and the four includes at 1 to 4, matching the bindings[]
        // casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_milestone_system_card", "zm_chat_view_message_reply_emoji"},
                new int[]{1, 2, 3, 4},
                new int[]{com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_milestone_system_card,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // No view is bound by its own id; only the root and the includes are mapped.
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The reply-emoji include is not passed to the superclass and has no case in onFieldChange, so
     * changes inside it set no bit here.
     */
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;
    // dirty bits: 0 icAvatar, 1 icMessageContent, 2 icName, 3 callback, 4 msg, 5 viewModel, 6 full rebind
    private long mDirtyFlags = -1L;

    public ZmChatItemMessageMilestoneSystemCardFromBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 must agree with sIncludes, or the cast indices below would point at the
        // wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZmChatItemMessageMilestoneSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, passed in the order avatar, content, name, so bindings[3] comes
        // before bindings[2].
        super(bindingComponent, root, 3
                , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
                , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding) bindings[3]
                , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
        );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the layout marker that mapBindings relied on to locate the
        // root.
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings set every child value, including
        // setIsSelf(false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 clears bits 0 to 5. Every mask in executeBindings (0x50, 0x48, 0x40,
            // 0x60) contains 0x40, so each branch runs.
            mDirtyFlags = 0x40L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding or any of its four children still has work.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids other than callback, msg and viewModel return false, so the caller can tell the
        // variable does not belong here.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        } else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@androidx.annotation.Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Sets bit 3, which feeds the 0x48 branch. In this layout the callback goes to the
            // avatar and reply-emoji children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setMsg(@androidx.annotation.Nullable com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            // Sets bit 4, which selects the 0x50 branch that rereads the sender id and picture
            // URL.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 5, which selects 0x60; only the avatar receives the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the four children gets the same owner, so their observers share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are 0 avatar, 1 content and 2 name; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ViewmodelIcAvatar, int fieldId) {
        // Only a whole-object change sets bit 0. No executeBindings mask tests bits 0 to 2, so
        // these bits just force a pass that runs the child's own bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding ViewmodelIcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding ViewmodelIcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock lets a setter that runs mid-pass mark
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        // The mask 0x50 is the msg bit 0x10 or a full rebind. For example, setMsg alone gives 0x10
        // & 0x50 = 0x10, so this runs; setViewModel alone gives 0x20 & 0x50 = 0, so it is skipped.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null msg, the avatar receives null for both its URL and user id.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }
            if ((dirtyFlags & 0x50L) != 0) {

                this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
                this.icAvatar.setUserId(msgSenderUserId);
                this.icMessageContent.setMsg(msg);
                this.icName.setMsg(msg);
                this.mboundView01.setMsg(msg);
            }
            // The mask 0x48 is the callback bit or a full rebind.
            if ((dirtyFlags & 0x48L) != 0) {

                this.icAvatar.setCallback(callback);
                this.mboundView01.setCallback(callback);
            }
            // These constants are applied only on a full rebind; setIsSelf(false) marks the card
            // content as not the local user's.
            if ((dirtyFlags & 0x40L) != 0) {

                this.icAvatar.setCanClick(true);
                this.icMessageContent.setIsSelf(false);
            }
            // The mask 0x60 is the viewModel bit or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                this.icAvatar.setViewModel(viewModel);
            }
        // Runs the children's pending bindings immediately, in this order, so their views update
        // within this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(mboundView01);
    }
}
