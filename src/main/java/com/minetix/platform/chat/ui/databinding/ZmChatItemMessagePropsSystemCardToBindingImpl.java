/*
 * Binds one chat row for a MessageForPropsSystemCard message using the to name layout. The root
 * ConstraintLayout includes five child bindings: avatar, name, card content, a send-status view
 * and the reply-emoji strip. The setters and setVariable store callback, msg or viewModel, set
 * that variable's bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, sends each changed value to the children that use it, and then runs every
 * child's pending bindings. Compared with the from layout, each bit sits one place higher because
 * of the extra status child, and the callback goes to the status and emoji children instead of the
 * avatar.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePropsSystemCardToBindingImpl extends ZmChatItemMessagePropsSystemCardToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at index 0 and the five included layouts at 1 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Positions line up across the three arrays, so the status layout is stored in bindings[4]
        // and the reply emoji in bindings[5].
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_props_system_card", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_props_system_card,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // No view is looked up by id; every child comes from an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reply-emoji child from bindings[5]; it is not passed to the super constructor, so this class
     * manages its invalidation, pending check, lifecycle and rebinding itself.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;

    public ZmChatItemMessagePropsSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the slot count in sIncludes, because the private constructor reads
        // entries 0 to 5 by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePropsSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed child fields, numbered 0 to 3 in onFieldChange. Status
        // is cast from bindings[4] and name from bindings[2], whatever order they are passed in.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Contained children send their rebind requests through this binding, so they refresh in
        // its pass.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        // The root is cast from bindings[0] and its plain tag is cleared before setRootTag links
        // the binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass binds every value into every
        // child.
        invalidateAll();
    }

    /**
     * The bit 0x80L is included in all four masks of executeBindings, so setting it alone makes
     * the next pass run every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each child, status included, is invalidated so that it also redoes everything on its
        // next pass.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits in order: own flags first, then avatar, name, content, status and reply
     * emoji.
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
        if (icStatus.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown BR ids return false and leave every field alone; a wrongly typed value throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard) variable);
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
     * Callback uses bit 0x10L here, not 0x8L as in the from layout, because bit 3 belongs to the
     * name child.
     */
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Example: a new msg sets 0x20L. Only mask 0xa0L contains it, so the next pass sends the
     * message to the avatar, name, content, status and emoji children and skips the view-model and
     * callback blocks.
     */
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    /**
     * Bit 0x40L lies only in mask 0xc0L, so the view model reaches only the avatar child.
     */
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Every child, including status, gets the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids follow the order of the super constructor's child fields: 0 avatar, 1 status, 2 content,
     * 3 name. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the binding dirty. The bits 0x1L to 0x8L are outside every mask in
     * executeBindings, so they only cause the children to be rerun at the end of the pass.
     */
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStatus(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding icMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass: the bits chosen by the masks decide which child setters run, then every child's
     * bindings are executed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under the same lock as the setters' writes, so no bit set
        // by a concurrent setter is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icAvatarUserId = null;
        // Local copies keep the values the same across the whole pass.
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard mMsg = this.mMsg;
        java.lang.String icAvatarAvatarUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;

        // Mask 0xa0L is msg (0x20L) plus full refresh (0x80L); a null msg leaves the avatar URL
        // and user id null.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (mMsg != null) {
                    // read msg.senderUserId
                    icAvatarUserId = mMsg.getSenderUserId();
                    // read msg.HeaderPicUrl
                    icAvatarAvatarUrl = mMsg.getHeaderPicUrl();
                }
        }
        // Same mask as above, so this block and the read before it always run together.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.icAvatar.setAvatarUrl(icAvatarAvatarUrl);
            this.icAvatar.setUserId(icAvatarUserId);
            this.icMessageContent.setMsg(mMsg);
            this.icName.setMsg(mMsg);
            this.icStatus.setMsg(mMsg);
            this.mboundView01.setMsg(mMsg);
        }
        // The constant click flag is sent only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.icAvatar.setCanClick(true);
        }
        // Mask 0xc0L covers a view-model change (0x40L) or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.icAvatar.setViewModel(mViewModel);
        }
        // Mask 0x90L is callback (0x10L) plus full refresh. The callback goes to the status and
        // reply-emoji children; the avatar gets none in this layout.
        if ((dirtyFlags & 0x90L) != 0) {
            this.icStatus.setCallback(mCallback);
            this.mboundView01.setCallback(mCallback);
        }
        // The order is avatar, name, content, status, reply emoji; each runs only if it has
        // pending work.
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
