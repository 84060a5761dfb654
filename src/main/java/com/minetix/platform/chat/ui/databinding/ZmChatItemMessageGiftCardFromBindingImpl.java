/*
 * Binds a MessageForGiftSystemCard chat row: a ConstraintLayout root with avatar, name, gift-card
 * content and reply-emoji includes. Setters store callback, msg or viewModel, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then sends sender id, header picture url,
 * callback and viewModel to the avatar, and msg and callback to content and reply emoji; name gets
 * only msg. The reply-emoji binding is held privately in mboundView01 rather than passed to the
 * base class, but it is invalidated, checked for pending work, given the lifecycle owner and bound
 * like the others.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageGiftCardFromBindingImpl extends ZmChatItemMessageGiftCardFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four includes sit under the root at slots 1 to 4. The name, index and layout-id
        // arrays pair by position, so the reply-emoji layout maps to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_gift_card_from", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding mboundView01;

    public ZmChatItemMessageGiftCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0 and the includes at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageGiftCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only three includes go to the base class, so the 3 watched local fields cover avatar,
        // content and name. The reply-emoji binding from slot 4 is taken separately below.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This binding is not one of the watched local fields, so onFieldChange never sees it. It
        // is still contained, so its rebind requests go through this binding.
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidation bit is 0x40, which every test in executeBindings
                // includes.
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
        // True if this binding has dirty bits, or if any of the four includes, reply emoji among
        // them, has pending work.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter, passing null through. A wrong type throws
        // ClassCastException from the cast; an unknown id returns false.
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

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        // Bits here differ from the flame rows: callback is 0x8, msg 0x10 and viewModel 0x20. Each
        // setter stores the field, sets its bit, notifies observers, then requests a rebind.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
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
     * The owner reaches all four includes, mboundView01 included.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the three local fields: 0 avatar, 1 content, 2 name. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a BR._all change sets a bit (0x1, 0x2 or 0x4). These bits are not tested in
        // executeBindings, so they only keep a pass pending that rebinds the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardFromBinding IcMessageContent, int fieldId) {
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
        // Copying and zeroing under the lock keeps bits set by a setter during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        // Masks pair each variable bit with 0x40: callback 0x08|0x40 = 0x48, msg 0x10|0x40 = 0x50,
        // viewModel 0x20|0x40 = 0x60. After only setViewModel, dirtyFlags is 0x20: 0x20 & 0x60 is
        // nonzero, so the avatar gets the viewModel, while 0x20 & 0x50 and 0x20 & 0x48 are 0, so
        // msg and callback are not re-pushed.
        long dirtyFlagsAndcallback = dirtyFlags & 0x48L;
        long dirtyFlagsAndmsgNullMsgNullifyingNull = dirtyFlags & 0x50L;
        java.lang.String msgHeaderPicUrl = null;
        long dirtyFlagsAndviewModel = dirtyFlags & 0x60L;

        if ((dirtyFlagsAndmsgNullMsgNullifyingNull != 0)) {
                // A null msg leaves url and user id null, and the includes receive a null msg.
                if (msg != null) {
                // read msg.senderUserId
                msgSenderUserId = msg.getSenderUserId();
                // read msg.headerPicUrl
                msgHeaderPicUrl = msg.getHeaderPicUrl();
            }
        }
        if ((dirtyFlagsAndmsgNullMsgNullifyingNull) != 0) {
                this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
                this.icAvatar.setUserId(msgSenderUserId);
                this.icMessageContent.setMsg(msg);
                this.icName.setMsg(msg);
                this.mboundView01.setMsg(msg);
        }
        // Unlike the name include, the avatar also receives the callback in this row.
        if ((dirtyFlagsAndcallback) != 0) {
                this.icAvatar.setCallback(callback);
                this.icMessageContent.setCallback(callback);
                this.mboundView01.setCallback(callback);
        }
        // setCanClick(true) runs only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
                this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlagsAndviewModel) != 0) {
                this.icAvatar.setViewModel(viewModel);
        }
        // Each include binds in this same pass, after every value above was set.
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
