/*
 * Binds a flame system card chat row: a ConstraintLayout root with three included layouts for
 * avatar, name and message content. Setters for callback, msg and viewModel, reached directly or
 * through setVariable, store the value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, forwards the sender id, header picture URL, msg
 * and callback to the includes whose bits call for them, then runs each include's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to all three
 * includes.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageFlameSystemCardFromBindingImpl extends ZmChatItemMessageFlameSystemCardFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 to 3 hold the avatar, name and content includes that the
        // private constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_flame_system_card_from"}, new int[] {1, 2, 3}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZmChatItemMessageFlameSystemCardFromBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageFlameSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per include, matching onFieldChange's
        // three cases.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass applies every value, including the constant
        // canClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 avatar, 0x2 content and 0x4 name include changes, 0x8 callback, 0x10
                // msg, 0x20 viewModel, 0x40 full rebind. 0x40 alone suffices, because every mask
                // executeBindings tests contains it.
                mDirtyFlags = 0x40L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this row has set bits or any of the three includes still has work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.minetix.platform.chat.ui.BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (com.minetix.platform.chat.ui.BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard) variable);
        }
        else if (com.minetix.platform.chat.ui.BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            // Any other id returns false and leaves every field untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x8 is read through mask 0x48 in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x10 is read through mask 0x50, which feeds the avatar fields and the content and
            // name includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and then to each include, so all of them observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 avatar, 1 content and 2 name; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty and asks the base class for a
        // rebind. The include bits select no block in executeBindings, so that pass just re-runs
        // the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding IcMessageContent, int fieldId) {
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
        // Taking and clearing the bits under one lock means a setter that runs during this pass
        // leaves new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMsgSenderUserId = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard mMsg = this.mMsg;
        java.lang.String mMsgHeaderPicUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;

        // 0x50 is msg (0x10) or full rebind (0x40). Example: setMsg alone leaves 0x10; 0x10 & 0x50
        // is nonzero but 0x10 & 0x48 and 0x10 & 0x40 are zero, so only msg values move. With a
        // null msg the avatar gets a null URL and user id.
        if ((dirtyFlags & 0x50L) != 0) {
                if (mMsg != null) {
                    mMsgSenderUserId = mMsg.getSenderUserId();
                    mMsgHeaderPicUrl = mMsg.getHeaderPicUrl();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.icAvatar.setAvatarUrl(mMsgHeaderPicUrl);
            this.icAvatar.setUserId(mMsgSenderUserId);
            this.icMessageContent.setMsg(mMsg);
            this.icName.setMsg(mMsg);
        }
        // Only the content include takes the callback; the avatar layout has no callback variable.
        if ((dirtyFlags & 0x48L) != 0) {
            this.icMessageContent.setCallback(mCallback);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // canClick is constant, so it is set only when a full rebind is pending.
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
        }
        // The includes bind after receiving this pass's values, so the row updates in a single
        // pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
    }
}
