/*
 * Binds one chat row: a ConstraintLayout root holding five included sub-layouts (avatar, name,
 * golden egg card content, send status, reply emoji), with the callback, msg and viewModel
 * variables passed down into those child bindings. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. Child bindings report whole-object changes through
 * onFieldChange, which sets their own bits. executeBindings takes and clears the flags under the
 * lock, forwards only the variables whose bits are set, and then runs every child's pending
 * bindings. The constructor ends with invalidateAll, so the first pass sets every value, including
 * the fixed click flag.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageGoldenEggCardToBindingImpl extends ZmChatItemMessageGoldenEggCardToBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for six bound slots: the root at index 0 and the five includes at indices 1 to 5.
        // These indices must match the bindings[] casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_golden_egg_card", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_golden_egg_card,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        // No view in this layout is bound by its own id, so only the root and the includes get
        // mapped.
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The reply-emoji include is kept here rather than passed to the superclass, so it has no case
     * in onFieldChange and changes inside it set no bit in this binding.
     */
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;
    // dirty bits: 0 icAvatar, 1 icStatus, 2 icMessageContent, 3 icName, 4 callback, 5 msg, 6 viewModel, 7 full rebind
    private long mDirtyFlags = -1L;

    public ZmChatItemMessageGoldenEggCardToBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an array of six slots with the root
        // view and the include bindings; the count must agree with sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZmChatItemMessageGoldenEggCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of locally observed fields. The superclass takes avatar,
        // content, name and status in that order, so bindings[3] comes before bindings[2].
        super(bindingComponent, root, 4
                , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
                , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding) bindings[3]
                , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
                , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
        );
        // Registering each child as contained lets this binding drive the child's rebinds and
        // receive its change notices.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x80 rather than OR-ing, so bits 0 to 6 are dropped. Every mask tested
            // in executeBindings includes 0x80, so every branch still runs on the next pass.
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of the next pass
        // redraw all their views.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first under the lock, then polls each child, so the
            // result is true if any nested binding still has work.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id other than callback, msg or viewModel, which tells the caller
        // the variable is not part of this layout. A value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        } else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard) variable);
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
            // Sets bit 4. Only the 0x90 branch reads it, and that branch sends the callback to the
            // status and reply-emoji children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setMsg(@androidx.annotation.Nullable com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            // Sets bit 5, which selects the 0xa0 branch: it rereads the sender id and header
            // picture URL and passes msg to four children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 6, which selects the 0xc0 branch; only the avatar child receives the view
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all five children so that any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are 0 avatar, 1 status, 2 content and 3 name, which differs from the
        // superclass constructor order. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ViewmodelIcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other property id returns false, so
        // no rebind is requested. No branch in executeBindings tests bits 0 to 3, so setting them
        // only forces a pass whose executeBindingsOn calls refresh the child.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStatus(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding ViewmodelIcStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding ViewmodelIcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding ViewmodelIcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass sets bits for the next pass and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass uses one consistent set of
        // values.
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        // The mask 0xa0 is the msg bit 0x20 or the full-rebind bit 0x80. After setMsg alone, 0x20
        // & 0xa0 = 0x20, so this runs; after setCallback alone, 0x10 & 0xa0 = 0, so it is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {



                // A null msg leaves both strings null, so the avatar gets a null URL and id
                // instead of throwing.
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
                this.icStatus.setMsg(msg);
                this.mboundView01.setMsg(msg);
            }
            // This constant is applied only on a full rebind and is not reapplied on later partial
            // passes.
            if ((dirtyFlags & 0x80L) != 0) {

                this.icAvatar.setCanClick(true);
            }
            // The mask 0xc0 is the viewModel bit or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                this.icAvatar.setViewModel(viewModel);
            }
            // The mask 0x90 is the callback bit or a full rebind.
            if ((dirtyFlags & 0x90L) != 0) {

                this.icStatus.setCallback(callback);
                this.mboundView01.setCallback(callback);
            }
        // Runs each child's pending bindings now, in this order, so the values set above reach the
        // child views within this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(mboundView01);
    }
}
