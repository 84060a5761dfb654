/*
 * Binds the landscape chat row for an edit system card message, made of included avatar, sender
 * name and card body layouts. Setting callback, msg or viewModel stores the value, sets its dirty
 * bit, notifies observers and schedules a rebind. executeBindings then takes a snapshot of the
 * bits and feeds the included bindings before running their pending work. On a full invalidation
 * or a msg change, the message supplies the avatar's URL and user id and is handed to the name and
 * card layouts; the avatar is made clickable only on a full invalidation. Each method reads or
 * writes mDirtyFlags under the object's lock.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageEditSystemCardFromBindingLandImpl extends ZmChatItemMessageEditSystemCardFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, then the avatar at 1, the name at 2 and the card body at 3,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_edit_system_card_from"},
            new int[] {1, 2, 3},
            new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_from, R.layout.zm_chat_view_message_edit_system_card_from});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageEditSystemCardFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root into a 4-slot array, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageEditSystemCardFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts local field slots, numbered in argument order: 0 avatar, 1 card body, 2
        // name, the same order as bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Contained children send their rebind requests through this binding, so one scheduled
        // pass covers the whole row.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag and then attaches this binding to root so it can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x40 drops any other bits; because every branch in
                // executeBindings tests a mask that includes 0x40, one pass after this refreshes
                // all values.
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
            // A dirty bit here answers true before any child is asked; the children are then
            // checked in the order avatar, name, card body.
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
        // Returns false for ids other than callback, msg and viewModel; a value of the wrong class
        // fails in the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForEditSystemCard) variable);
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
            // 0x8 marks callback; like the other setters, this only schedules work, and views
            // change when executeBindings runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForEditSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x10 marks msg and, combined with 0x40, gives the 0x50 mask used for all msg-derived
            // updates.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks viewModel and is combined with 0x40 in the 0x60 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is given to this binding and to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // A child's bit is set only for BR._all, meaning the child object changed as a whole;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardFromBinding IcMessageContent, int fieldId) {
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
            // Taking and zeroing the bits in one lock keeps a setter that runs mid-pass from being
            // lost: its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.minetix.platform.chat.ui.callback.ChatItemListener mCallback = this.mCallback;
        com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel = this.mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        if ((dirtyFlags & 0x50L) != 0) {


            // If msg is null both strings stay null, and the avatar below is given null for both
            // URL and user id.
            if (msg != null) {
                // read msg.senderUserId
                msgSenderUserId = msg.getSenderUserId();
                // read msg.headerPicUrl
                msgHeaderPicUrl = msg.getHeaderPicUrl();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Example: after invalidateAll the bits are 0x40, so the avatar is made clickable;
            // after setMsg alone they are 0x10 and this step is skipped.
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs when the bits include 0x10 or 0x40, for example 0x10 after setMsg; it gives the
            // avatar the values read above and the message to both other layouts.
            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
        }
        // Children run their pending bindings last, after taking the new values, so everything
        // lands in the same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: icAvatar
        0x2L: icMessageContent
        0x4L: icName
        0x8L: callback
        0x10L: msg
        0x20L: viewModel
        0x40L: null
    flag mapping end*/
}
