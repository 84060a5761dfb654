/*
 * Binds a system-card message row whose root ConstraintLayout holds four included child bindings:
 * avatar, sender name, card content and send status. Setters for callback, msg and viewModel store
 * the value, set a bit in mDirtyFlags and request a rebind. Whole-object changes inside an include
 * set that include's bit through onFieldChange. executeBindings takes and clears the bits under
 * the lock and passes msg to every include and the callback to the status include. It then runs
 * each include's pending bindings. The constructor ends with invalidateAll, so the first pass
 * binds every view.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageSystemCardToBindingLandImpl extends ZmChatItemMessageSystemCardToBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, with the root at 0. The name, index and layout-id arrays line up entry by
        // entry: avatar at 1, name at 2, content at 3, status at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_system_card_to", "zm_chat_view_message_send_to_status"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_to, R.layout.zm_chat_view_message_system_card_to, R.layout.zm_chat_view_message_send_to_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageSystemCardToBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 5-element array in the sIncludes
        // order; the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageSystemCardToBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local field ids, matching cases 0 to 3 of onFieldChange. The
        // arguments follow the superclass parameter order, so content is index 3 and name is index
        // 2.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardToBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Each include is registered as contained by this binding, so it is rebound within this
        // binding's pass.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone selects every non-empty block in
                // executeBindings. Bits 0x1 to 0x8 are the includes and 0x10 to 0x40 the
                // variables.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated before requestRebind, so the single pass that follows
        // refreshes their views as well.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first; an include with pending work also counts, because
        // executeBindings runs the includes' bindings.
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
        // Returns false for an undeclared variable id. A value of the wrong type fails the cast
        // with ClassCastException.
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
            // Bits are ORed, so several setters before one pass are all honoured; 0x10 falls
            // inside mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x20 falls inside mask 0xa0, which pushes msg to all four includes.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so anything lifecycle-aware inside it follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are avatar, status, content and name, an order unlike the include indices in
        // sIncludes. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardToBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ICAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStatus(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding ICStatus, int fieldId) {
        // Only a whole-object change (BR._all) of the status include sets 0x2; hasPendingBindings
        // then reports work until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardToBinding ICMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding ICName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 marks the name include and is cleared by the next executeBindings.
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
            // The bits are copied and cleared under the lock, so a setter called during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so all includes see the same values in one pass.
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        // The mask 0xa0 is msg or full invalidation. For example, setViewModel alone gives 0x40:
        // 0x40 & 0xa0 is 0, and the 0xc0 block is empty, as no include takes the viewModel.
        if ((dirtyFlags & 0xa0L) != 0) {
                // If msg is null, both strings stay null: the avatar gets a null URL and user id,
                // and the other includes get a null msg.
                if (msg != null) {
                    msgSenderUserId = msg.getSenderUserId();
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            this.icStatus.setMsg(msg);
        }
        // Only a full invalidation sets 0x80, so the avatar is made clickable on the first bind
        // and after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.icAvatar.setCanClick(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
        }
        // setCallback alone gives 0x10, and 0x10 & 0x90 is non-zero, so the status include
        // receives the new listener.
        if ((dirtyFlags & 0x90L) != 0) {
            this.icStatus.setCallback(callback);
        }
        // The includes run their pending bindings after their inputs were set above, so the new
        // values appear in this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
