/*
 * Binds an incoming text-message row with the same five includes, slot layout, dirty bits and
 * masks as ZmChatItemMessageTextFromBindingImpl, as a second concrete subclass of the same
 * abstract binding. Setting msg or the callback sets one bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-sends message-derived values or the
 * callback to the children depending on which bits were set, and flushes all five children. The
 * constructor's call to invalidateAll sets bit 0x80, so the first pass applies every value.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

/**
 * Four of the children are inherited from the abstract parent; only the reply child and the root
 * layout are declared here.
 */
public class ZmChatItemMessageTextFromBindingLandImpl extends ZmChatItemMessageTextFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 are the includes, in the order of the names and
        // layout ids listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_text_from", "zm_chat_view_message_send_translate", "zm_chat_view_message_reply"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_from, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_translate,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The reply child sits in slot 5 and is not one of the four observed fields, so field changes
     * on it never reach onFieldChange.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding mboundView01;

    public ZmChatItemMessageTextFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-element array from mapBindings is indexed by the slot numbers above and is
        // consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageTextFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches ids 0 to 3 in onFieldChange. The casts read slots 1,
        // 3, 2 and 4 to match the parent's parameter order.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding) bindings[4]
            );
        // Makes this binding the container of each inherited child before the reply child is
        // assigned and registered below.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icTranslateSend);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // The full-refresh bit set here is what makes the first pass push setCanClick(true), which
        // no later message or callback change repeats.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x80. For example, pending 0x30 becomes 0x80,
                // which still passes both the 0xA0 and 0x90 tests, so nothing is skipped.
                mDirtyFlags = 0x80L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icTranslateSend.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source of pending work: this binding's own bits, then the
            // avatar, name, message, translate and reply children in that order.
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
        if (icTranslateSend.hasPendingBindings()) {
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
        // An unknown id returns false and leaves all state unchanged; a wrong value type for a
        // known id fails at the cast.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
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
            // With only 0x10 set, executeBindings re-sends the callback to the message, translate
            // and reply children and skips the message block, since 0x10 & 0xA0 = 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // With only 0x20 set, the message block runs (0x20 & 0xA0 = 0x20) and the callback
            // block does not (0x20 & 0x90 = 0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        // Stored without setting a bit or requesting a rebind; no binding pass in this class reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each of the five children.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icTranslateSend.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed field ids to their child: 0 is the message, 1 the avatar, 2
        // translate-send and 3 the name. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding) object, fieldId);
            case 1 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIcTranslateSend((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding IcMessageContent, int fieldId) {
        // Only BR._all sets the child's bit. Bits 0x1 to 0x8 are masked out by 0xB0, so they only
        // keep the binding pending until the final flush of the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcTranslateSend(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding IcTranslateSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding IcName, int fieldId) {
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
            // Snapshot and clear happen in one locked step, so bits set afterwards survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callback
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        // msg
        com.minetix.platform.chat.data.model.message.MessageForText msg = mMsg;

        // Keeps bits 0x80, 0x20 and 0x10; for instance 0x4F & 0xB0 = 0, which leaves only the
        // final flush of the children to run.
        long dirtyFlagsForData = dirtyFlags & 0xB0L;
        // field msg.senderUserId
        java.lang.String msgSenderUserId = null;
        // field msg.headerPicUrl
        java.lang.String msgHeaderPicUrl = null;
        // TranslateHelper.INSTANCE.isAutoTranslateEnable(msg)
        boolean translateHelperIsAutoTranslateEnableMsg = false;

        if ((dirtyFlagsForData & 0xa0L) != 0) {



                // A null message leaves the id and URL null, while null is still handed to the
                // children and to isAutoTranslateEnable.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }


                // read TranslateHelper.INSTANCE.isAutoTranslateEnable(msg)
                translateHelperIsAutoTranslateEnableMsg = com.minetix.platform.chat.data.translate.TranslateHelper.INSTANCE.isAutoTranslateEnable(msg);
        }
        // The same 0xA0 test as above; here the values read are applied, and the auto-translate
        // result goes to showHide on the translate-send root.
        if ((dirtyFlagsForData & 0xa0L) != 0) {

            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            this.icTranslateSend.setMsg(msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.icTranslateSend.getRoot(), translateHelperIsAutoTranslateEnableMsg);
            this.mboundView01.setMsg(msg);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when bit 0x80 is set, that is after invalidateAll.
            this.icAvatar.setCanClick(true);
        }
        // Runs for bit 0x10 or 0x80. The avatar and name children are not given the callback.
        if ((dirtyFlagsForData & 0x90L) != 0) {

            this.icMessageContent.setCallback(callback);
            this.icTranslateSend.setCallback(callback);
            this.mboundView01.setCallback(callback);
        }
        // Runs on every pass, so each child applies its own pending changes even when no bit of
        // this binding was set.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icTranslateSend);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icMessageContent
        flag 1 (0x2L): icAvatar
        flag 2 (0x4L): icTranslateSend
        flag 3 (0x8L): icName
        flag 4 (0x10L): callback
        flag 5 (0x20L): msg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
