/*
 * Binds a flame system card chat row through a four-slot binding map: a ConstraintLayout root plus
 * included avatar, name and message content layouts. Each variable setter records the new value
 * and a dirty bit before requesting a rebind, and setVariable routes the callback, msg and
 * viewModel ids to those setters. On executeBindings the bits are taken and cleared under the
 * lock. Msg-derived values, the callback and the constant canClick are pushed into the includes
 * that need them, and each include's own bindings are then run. Invalidation, pending checks and
 * the lifecycle owner reach all three includes as well.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageFlameSystemCardFromBindingLandImpl extends ZmChatItemMessageFlameSystemCardFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 and the three includes at 1 to 3, matching the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_flame_system_card_from"},
            new int[] {1, 2, 3},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZmChatItemMessageFlameSystemCardFromBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageFlameSystemCardFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many local fields it observes: one per include and one
        // per onFieldChange case.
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
        // The initial full rebind applies every value once, canClick included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 avatar, 0x2 content and 0x4 name include changes, 0x8 callback, 0x10
                // msg, 0x20 viewModel, 0x40 full rebind. Plain assignment is enough, since every
                // mask tested in executeBindings contains 0x40.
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
            // Set bits here, or pending work in any of the three includes, make the answer true.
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
            // Ids other than callback, msg and viewModel return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x8 marks callback; executeBindings reads it through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x10 marks msg and is read through mask 0x50.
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
        // The lifecycle owner goes to this binding and then to each include, so all of them
        // observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 avatar, 1 content and 2 name; any other id returns false.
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
        // Only a whole-object change (BR._all) counts, and true asks the base class for a rebind.
        // Bits 0x1 to 0x4 select no block in executeBindings, so that pass only re-runs the
        // includes.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass leaves its
            // bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMsgSenderUserId = null;
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard mMsg = this.mMsg;
        java.lang.String mMsgHeaderPicUrl = null;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;

        // 0x50 covers msg (0x10) and full rebind (0x40). Example: a full rebind leaves 0x40, which
        // matches 0x50, 0x48 and 0x40, so msg values, the callback and canClick are all pushed; a
        // msg-only change of 0x10 matches just 0x50. With a null msg both strings stay null.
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
        // 0x48 is callback (0x8) or full rebind (0x40). The content include receives it; the
        // avatar layout has no callback variable.
        if ((dirtyFlags & 0x48L) != 0) {
            this.icMessageContent.setCallback(mCallback);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // canClick is constant, so it is applied only when a full rebind is pending.
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
        }
        // Each include binds after receiving this pass's values, so the row updates in one pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
    }
}
