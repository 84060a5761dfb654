/*
 * Binds a flame gather system card chat row: a ConstraintLayout root holding five included layouts
 * for avatar, name, message content, send status and reply emoji. The callback, msg and viewModel
 * variables arrive through their setters or through setVariable. Each setter stores the value, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, pushes only the values whose bits are set into the includes, then runs each
 * include's pending bindings. Invalidation, pending-binding checks and the lifecycle owner are
 * passed on to all five includes.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageFlameGatherSystemCardToBindingImpl extends ZmChatItemMessageFlameGatherSystemCardToBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 receive the five included bindings, matching the
        // count passed to mapBindings and the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_flame_gather_system_card_to", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_gather_system_card_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZmChatItemMessageFlameGatherSystemCardToBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageFlameGatherSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases of onFieldChange; the
        // reply emoji binding in slot 5 is kept in mboundView01 rather than passed up.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings apply every value, including the
        // constant canClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 avatar, 0x2 status, 0x4 content and 0x8 name include changes, 0x10
                // callback, 0x20 msg, 0x40 viewModel, 0x80 full rebind. Assigning instead of
                // OR-ing is enough, because every mask tested in executeBindings contains 0x80.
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
            // Any set bit here, or the first include that reports pending work, makes the answer
            // true.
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
        if (com.minetix.platform.chat.ui.BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (com.minetix.platform.chat.ui.BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard) variable);
        }
        else if (com.minetix.platform.chat.ui.BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            // Any other id returns false and changes nothing; a known id with a value of the wrong
            // type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        // The field is written before the bit is set, so the rebind that sees 0x10 reads the new
        // callback.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x20 selects the msg block in executeBindings, which feeds sender id and picture URL
            // to the avatar and msg to the other four includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the avatar include receives the view model, through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.viewModel);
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
        // Local field ids are 0 avatar, 1 status, 2 content and 3 name, which is not the
        // constructor order; the reply emoji include has no case, so ids outside 0 to 3 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) counts, and returning true asks the base class for
        // a rebind. Bits 0x1 to 0x8 select no block in executeBindings, so that pass just re-runs
        // the includes.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardToBinding IcMessageContent, int fieldId) {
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMsgSenderUserId = null;
        java.lang.String mMsgHeaderPicUrl = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard mMsg = this.mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;

        // 0xa0 is msg (0x20) or full rebind (0x80). Example: after only setMsg the flags are 0x20;
        // 0x20 & 0xa0 is nonzero while 0x20 & 0x90 and 0x20 & 0xc0 are zero, so msg data is pushed
        // and callback and viewModel stay as they were. A null msg leaves both strings null.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (mMsg != null) {
                    mMsgSenderUserId = mMsg.getSenderUserId();
                    mMsgHeaderPicUrl = mMsg.getHeaderPicUrl();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.icAvatar.setAvatarUrl(mMsgHeaderPicUrl);
            this.icAvatar.setUserId(mMsgSenderUserId);
            this.icMessageContent.setMsg(mMsg);
            this.icName.setMsg(mMsg);
            this.icStatus.setMsg(mMsg);
            this.mboundView01.setMsg(mMsg);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // canClick never changes, so it is set only on a full rebind, such as the one from
            // construction.
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.icAvatar.setViewModel(mViewModel);
        }
        // 0x90 is callback (0x10) or full rebind; only the content, status and reply emoji
        // includes are given the callback here.
        if ((dirtyFlags & 0x90L) != 0) {
            this.icMessageContent.setCallback(mCallback);
            this.icStatus.setCallback(mCallback);
            this.mboundView01.setCallback(mCallback);
        }
        // Includes run after their variables are set, so they bind this pass's values now rather
        // than in a later pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(mboundView01);
    }
}
