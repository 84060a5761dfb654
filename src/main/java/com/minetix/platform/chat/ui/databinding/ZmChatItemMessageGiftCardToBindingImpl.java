/*
 * Binds one outgoing gift-card chat row: a root ConstraintLayout holding five included layouts
 * (avatar, name, card content, send status, reply emoji), each with its own child binding. Callers
 * hand in a message, a callback and a view model through the setters or setVariable, and each
 * setter records a bit in mDirtyFlags and schedules a rebind. On that rebind, executeBindings
 * takes and clears the bits, pushes only the changed values into the children, then runs each
 * child's own pending bindings. invalidateAll forces a full pass here and in every child.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageGiftCardToBindingImpl extends ZmChatItemMessageGiftCardToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel: entry k of each describes the same include, so slot 1 is
        // the avatar layout and slot 5 the reply-emoji layout; capacity 6 covers slot 0 for the
        // root plus these five.
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_gift_card_to", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_to, R.layout.zm_chat_view_message_gift_card_to,
                R.layout.zm_chat_view_message_send_to_status, R.layout.zm_chat_view_message_reply_emoji});
        // Null means only the root and the included layouts take slots in the mapped bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The reply-emoji child is kept here, not in the parent type, and is not one of the four
     * observed fields, so onFieldChange never sets a bit for it; it is still invalidated, given
     * the lifecycle owner and executed with the others.
     */
    @NonNull
    private final ZmChatViewMessageReplyEmojiBinding replyEmojiBinding;

    public ZmChatItemMessageGiftCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a six-slot array (slot 0 the root, slots 1 to 5 the
        // includes in sIncludes order) for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageGiftCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange; the casts depend on the slot order set in sIncludes, so reordering the
        // includes there fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Registering each child makes this binding its container, so the child's rebinds are
        // driven through this binding's executeBindings.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyEmojiBinding = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.replyEmojiBinding);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // The field starts with every bit set, but this call replaces it with 0x80, so the first
        // pass binds the constant canClick value and whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 (0x80) is set, yet every mask in executeBindings includes it, so all
                // branches run; for example 0xa0 & 0x80 is nonzero, so the msg branch fires even
                // if setMsg was never called and pushes nulls.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, because a full pass here only feeds them values; their own
        // bindings still have to rerun.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        replyEmojiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in turn; any one with pending work makes
            // the whole row pending.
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
        if (replyEmojiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a wrong-typed value for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard) variable);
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
        // Each setter stores the value, sets its bit under the lock, notifies property observers,
        // then schedules a rebind, so views change later in executeBindings, not here.
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x90, the only branch that reads the callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which reads the message and hands it to all five children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which only touches the avatar child.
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
        replyEmojiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the children in the order avatar, status, content, name, mapped to
        // bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks the child; returning true lets the base class
        // schedule a rebind, while any other field id returns false and is left to the child.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardToBinding IcMessageContent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits under the lock means a setter called while values are
            // being pushed sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener Callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard Msg = mMsg;
        java.lang.String avatarUrl = null;
        java.lang.String msgSenderUserId = null;
        // Mask 0x90 is callback (0x10) or the full-pass bit (0x80).
        long dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxCallbackIcStatusAndroidxDatabindingViewDataBindingSafeUnboxCallbackReplyEmojiBindingJavaLangObjectNull = dirtyFlags & 0x90L;
        // Mask 0xa0 is msg (0x20) or 0x80; the child bits 0x1 to 0x8 are in no mask, so a child
        // change only reruns that child's bindings at the end.
        long dirtyFlagsMsgJavaLangObjectNullMsgSenderUserId = dirtyFlags & 0xa0L;
        if (dirtyFlagsMsgJavaLangObjectNullMsgSenderUserId != 0) {
            // read msg.senderUserId
            if (Msg != null) {
                // With a null message both strings stay null, and the nulls and the null message
                // are still pushed below.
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
            this.icStatus.setMsg(Msg);
            this.replyEmojiBinding.setMsg(Msg);
        }
        // The avatar's click flag is constant, so it is pushed only on a full pass, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Reads the field directly instead of a local; 0xc0 is viewModel (0x40) or 0x80.
            this.icAvatar.setViewModel(mViewModel);
        }
        if (dirtyFlagsAndroidxDatabindingViewDataBindingSafeUnboxCallbackIcStatusAndroidxDatabindingViewDataBindingSafeUnboxCallbackReplyEmojiBindingJavaLangObjectNull != 0) {
            // In this row the callback goes to the status and reply-emoji children; the avatar
            // gets none.
            this.icStatus.setCallback(Callback);
            this.replyEmojiBinding.setCallback(Callback);
        }
        // Children run after their inputs are set, so they render the values pushed in this same
        // pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(replyEmojiBinding);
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
