/*
 * Binds one chat row for a MessageForHelpPutOutFireCard message using the from name layout. The
 * root ConstraintLayout includes four child bindings: avatar, name, the help put-out-fire card
 * content, and the reply-emoji strip. The callback, msg and viewModel setters each store a value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings swaps the bits for zero under the
 * lock, calls the child setters selected by the masks and then runs each child's bindings. The bit
 * layout and masks match the props-system-card from layout; only the message type and the content
 * layout differ.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePutOutFireCardFromBindingImpl extends ZmChatItemMessagePutOutFireCardFromBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root ConstraintLayout and indexes 1 to 4 are the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The three arrays are matched by position, so the card content layout is stored in
        // bindings[3] and the emoji layout in bindings[4].
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_help_put_out_fire_card_from", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The reply-emoji child is handled in this class rather than through the super constructor, so
     * every method here touches it explicitly.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;

    public ZmChatItemMessagePutOutFireCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover the highest index used by sIncludes, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePutOutFireCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed child fields, ids 0 to 2: avatar from bindings[1], content from
        // bindings[3], name from bindings[2].
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Contained children route their rebind requests through this binding.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        // Takes the root from bindings[0] and clears its plain tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Full refresh: the flags become 0x40L, and every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own flags are nonzero or if any child still has pending bindings.
     */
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting msg with anything other than a MessageForHelpPutOutFireCard, or null, throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Callback bit 0x8L is matched by mask 0x48L, which sends the value to the avatar and
     * reply-emoji children.
     */
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * The msg bit 0x10L is matched only by mask 0x50L, which refreshes the avatar fields and all
     * four children's msg.
     */
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    /**
     * The view-model bit 0x20L is matched only by mask 0x60L, so only the avatar child receives
     * it.
     */
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The same lifecycle owner is passed to all four children.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 2 map to the avatar, the content and the name; other ids mark nothing
     * and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change to the content child sets 0x2L, which no mask in executeBindings
     * tests; the pass then just reruns the children.
     */
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardFromBinding icMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags pick the child setters to call; all four children are rebound at the end of every
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The avatar strings stay null unless msg is set and non-null.
        java.lang.String icAvatarUserId = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard mMsg = this.mMsg;
        java.lang.String icAvatarAvatarUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;

        // Mask 0x50L is msg (0x10L) plus full refresh (0x40L). A null msg sends null strings to
        // the avatar and null msg to every child.
        if ((dirtyFlags & 0x50L) != 0) {
                if (mMsg != null) {
                    // read msg.senderUserId
                    icAvatarUserId = mMsg.getSenderUserId();
                    // read msg.HeaderPicUrl
                    icAvatarAvatarUrl = mMsg.getHeaderPicUrl();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.icAvatar.setAvatarUrl(icAvatarAvatarUrl);
            this.icAvatar.setUserId(icAvatarUserId);
            this.icMessageContent.setMsg(mMsg);
            this.icName.setMsg(mMsg);
            this.mboundView01.setMsg(mMsg);
        }
        // Mask 0x48L: callback or full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            this.icAvatar.setCallback(mCallback);
            this.mboundView01.setCallback(mCallback);
        }
        // The click flag is constant and is sent only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icAvatar.setCanClick(true);
        }
        // Mask 0x60L: view model or full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            this.icAvatar.setViewModel(mViewModel);
        }
        // Rebinds the children in a fixed order: avatar, name, content, reply emoji.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(mboundView01);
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
