/*
 * Binds one incoming golden-egg card chat row: a root ConstraintLayout with four included layouts
 * (avatar, name, card content, reply emoji), each driven by a child binding. The message, callback
 * and view model arrive through setters or setVariable, which set bits in mDirtyFlags and schedule
 * a rebind. executeBindings takes and clears those bits, pushes only what changed into the
 * children and then runs them, while invalidateAll forces a full pass down the tree.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageGoldenEggCardFromBindingImpl extends ZmChatItemMessageGoldenEggCardFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Entry k of the three arrays describes one include; capacity 5 is slot 0 for the root
        // plus slots 1 to 4, ending with the reply-emoji layout.
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_golden_egg_card", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_from, R.layout.zm_chat_view_message_golden_egg_card,
                R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This child is not among the three observed fields, so its changes set no bit here, but it is
     * invalidated, given the lifecycle owner and executed like the others.
     */
    @NonNull
    private final ZmChatViewMessageReplyEmojiBinding replyEmojiBinding;

    public ZmChatItemMessageGoldenEggCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageGoldenEggCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches localFieldId 0 to 2 in onFieldChange; each cast relies on the sIncludes
        // slot order.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyEmojiBinding = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.replyEmojiBinding);
        setRootTag(root);
        // Leaves only bit 0x40 set, replacing the all-ones initial value, so the first pass pushes
        // the constant canClick value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask below (0x48, 0x50, 0x60 and 0x40 itself), so this
                // single bit makes every branch run.
                mDirtyFlags = 0x40L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        replyEmojiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if own bits remain or if any of the four children still has work.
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
        if (replyEmojiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a wrong type for a known id fails at
        // the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard) variable);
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
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x48, the branch that hands the callback to the avatar and
            // reply-emoji children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x50, which reads the message and passes it to all four
            // children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which only updates the avatar's view model.
            mDirtyFlags |= 0x20L;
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
        replyEmojiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are avatar, content and name, mapped to bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // A whole-object change marks the child and returns true so the base class schedules a
        // rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding IcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding IcName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps setters called during this pass
            // from being lost; they set bits for the next one.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener Callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard Msg = mMsg;
        java.lang.String avatarUrl = null;
        java.lang.String msgSenderUserId = null;
        // Mask 0x48 is callback (0x8) or the full-pass bit (0x40).
        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxCallbackReplyEmojiBindingJavaLangObjectNull = dirtyFlags & 0x48L;
        // Mask 0x50 is msg (0x10) or 0x40; child bits 0x1 to 0x4 are in no mask and only lead to
        // the children rerunning at the end.
        long dirtyFlagsMsgJavaLangObjectNullMsgSenderUserId = dirtyFlags & 0x50L;
        if (dirtyFlagsMsgJavaLangObjectNullMsgSenderUserId != 0) {
            // read msg.senderUserId
            if (Msg != null) {
                // A null message leaves both strings null, and those nulls plus the null message
                // are still pushed to the children.
                msgSenderUserId = Msg.getSenderUserId();
                // read msg.headerPicUrl
                avatarUrl = Msg.getHeaderPicUrl();
            }
        }
        if (dirtyFlagsMsgJavaLangObjectNullMsgSenderUserId != 0) {
            this.icAvatar.setAvatarUrl(avatarUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(Msg);
            this.icName.setMsg(Msg);
            this.replyEmojiBinding.setMsg(Msg);
        }
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxCallbackReplyEmojiBindingJavaLangObjectNull != 0) {
            // Unlike the outgoing gift-card row, the avatar here receives the callback as well as
            // the reply-emoji child.
            this.icAvatar.setCallback(Callback);
            this.replyEmojiBinding.setCallback(Callback);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click flag never changes, so it is set only on a full pass.
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is viewModel (0x20) or 0x40; the field is read directly instead of a local
            // copy.
            this.icAvatar.setViewModel(mViewModel);
        }
        // Each child runs after all its inputs for this pass are set, so it renders the new
        // message, callback and view model together.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(replyEmojiBinding);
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
