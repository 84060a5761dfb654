/*
 * Binds a chat row for a MessageForFlameSystemCard: a ConstraintLayout root holding four included
 * layouts for avatar, name, card content and send status. Each of the three setters stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, then pushes the message's sender id and header picture url to the avatar, the
 * message to the other three includes, and the callback to content and status. The includes are
 * invalidated, given the lifecycle owner and bound together with this binding, so pending work in
 * any of them counts as pending here.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageFlameSystemCardToBindingImpl extends ZmChatItemMessageFlameSystemCardToBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds four includes whose bindings land at indexes 1 to 4 of the array
        // mapBindings fills. The three arrays pair up by position, so the second layout name goes
        // with index 2 and the second layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_flame_system_card_to", "zm_chat_view_message_send_to_status"}, new int[] {1, 2, 3, 4}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageFlameSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6 slots, indexed as
        // sIncludes describes; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageFlameSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields the base class watches, which onFieldChange numbers
        // 0 to 3. Each cast takes an included binding from its slot, so a slot holding another
        // binding type throws ClassCastException here.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Marking the includes as contained bindings routes any rebind they request through this
        // binding, so they are bound from executeBindings rather than on their own schedule.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it touches all four includes, which must already be assigned. It
        // replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x80 is set. Every test in executeBindings includes that bit, so a full pass
        // re-pushes msg and callback and the fixed setCanClick(true) even if no setter ran.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits, checked under the lock. Otherwise it asks each
     * include in turn and stops at the first true.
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to one typed setter, and a null value is passed through. A value of the
        // wrong type throws ClassCastException from the cast; an unknown id returns false and
        // changes nothing.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard) variable);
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
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new value.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on BR.callback hear of the change before the rebind is requested. setMsg and
        // setViewModel follow the same order with bits 0x20 and 0x40.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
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
     * Hands the same owner to every include, so anything they observe follows this row's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the base-class numbering: 0 avatar, 1 status, 2 content, 3 name.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit; a change to one property returns
        // false. No test in executeBindings reads bits 0x1 to 0x8. Their effect is to make
        // mDirtyFlags nonzero, which keeps hasPendingBindings true and leads to a pass that
        // rebinds the includes.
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
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding IcMessageContent, int fieldId) {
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
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        // 0xa0 is msg (0x20) or full invalidation (0x80), 0x90 is callback (0x10) or 0x80, and
        // 0xc0 is viewModel (0x40) or 0x80. For example, after only setMsg dirtyFlags is 0x20: the
        // msg branch runs and the callback branch is skipped, since 0x20 & 0x90 is 0.
        long dirtyFlagsAndmsgNullMsgNullifyingNull = dirtyFlags & 0xa0L;
        java.lang.String msgHeaderPicUrl = null;
        long dirtyFlagsAndcallback = dirtyFlags & 0x90L;
        long dirtyFlagsAndviewModel = dirtyFlags & 0xc0L;

        if ((dirtyFlagsAndmsgNullMsgNullifyingNull != 0)) {
                // With a null msg both strings stay null, so the avatar gets a null url and user
                // id, and each include gets a null msg.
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
                this.icStatus.setMsg(msg);
        }
        // Because no setter sets 0x80, this runs only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
                this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlagsAndviewModel) != 0) {
        }
        // Only content and status receive the callback; the avatar and name includes are not given
        // one here.
        if ((dirtyFlagsAndcallback) != 0) {
                this.icMessageContent.setCallback(callback);
                this.icStatus.setCallback(callback);
        }
        // Binds each include within this same pass, after its variables were set above.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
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
