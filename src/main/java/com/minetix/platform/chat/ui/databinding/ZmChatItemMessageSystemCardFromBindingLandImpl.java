/*
 * Binds a system-card message row whose root ConstraintLayout holds three included child bindings:
 * an avatar, a sender name and the card content. Setters for callback, msg and viewModel store the
 * value, set a bit in mDirtyFlags and request a rebind. Whole-object changes inside an include set
 * that include's bit through onFieldChange. executeBindings takes and clears the bits under the
 * lock, pushes msg-derived values into the includes whose masks match, then runs each include's
 * pending bindings. The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageSystemCardFromBindingLandImpl extends ZmChatItemMessageSystemCardFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots, with the root at 0 and the includes at 1 to 3. The name, index and
        // layout-id arrays line up entry by entry: avatar is 1, name is 2, content is 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_system_card_from"},
                new int[]{1, 2, 3},
                new int[]{R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_from, R.layout.zm_chat_view_message_system_card_from});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageSystemCardFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 4-element array indexed as
        // sIncludes describes; the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageSystemCardFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids observed, matching cases 0 to 2 of onFieldChange.
        // The arguments follow the superclass parameter order, not the array order, so content
        // comes from index 3 and name from index 2.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Each include is registered as contained by this binding, so its rebinds run as part of
        // this binding's pass.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has done its job in mapBindings and is cleared; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone selects every non-empty block in
                // executeBindings, so older bits need not be kept.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated before requestRebind, so the one pass that follows also
        // refreshes their views.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; an include with pending work also counts, since
            // executeBindings runs the includes' bindings too.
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
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForSystemCard) variable);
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
        this.mCallback = Callback;
        synchronized(this) {
            // Bits are ORed, so several setters called before one pass are all honoured.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x10 belongs to mask 0x50, which sends the message on to the includes.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 map to the includes in this order. Any other id returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ICAvatar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; hasPendingBindings then reports work
        // until the next pass clears the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBinding ICMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding ICName, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a setter called while binding
            // runs leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        // Example: setMsg alone gives 0x10, and 0x10 & 0x50 is non-zero, so the sender id and
        // header picture URL are read. A null msg leaves both null, and the avatar then gets
        // nulls.
        if ((dirtyFlags & 0x50L) != 0) {
                if (msg != null) {
                    msgSenderUserId = msg.getSenderUserId();
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
        }
        if ((dirtyFlags & 0x48L) != 0) {
        }
        // Only a full invalidation sets 0x40, so clickability is set on the first bind and after
        // invalidateAll, not on each msg change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
        }
        // The includes run their own bindings after their inputs were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
