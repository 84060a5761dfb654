/*
 * Binds one chat row for a flame gather system card message: a constraint layout root with
 * included avatar, name, message content and reply emoji layouts. The setters or setVariable store
 * a callback, message or view model, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, passes the message, its header picture URL and
 * sender id to the included layouts, hands the callback to the avatar, content and reply emoji
 * layouts and the view model to the avatar, and executes the four included bindings. Here 0x40 is
 * the full-refresh bit.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageFlameGatherSystemCardFromBindingImpl extends ZmChatItemMessageFlameGatherSystemCardFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the avatar, name, content and reply emoji layouts take slots 1 to 4
        // in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_flame_gather_system_card_from", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.zm_chat_avatar_layout,
                R.layout.zm_chat_name_layout_from,
                R.layout.zm_chat_view_message_flame_gather_system_card_from,
                R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding replyEmojiLayout;

    public ZmChatItemMessageFlameGatherSystemCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageFlameGatherSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only three included bindings go to the superclass, hence 3 observed local fields
        // matching cases 0 to 2 in onFieldChange; the reply emoji binding is kept in this class's
        // own field instead.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 is cast and registered as contained here, so it takes part in the same rebind
        // pass, but with no local field id its changes never reach onFieldChange.
        this.replyEmojiLayout = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[4];
        setContainedBinding(this.replyEmojiLayout);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit 0x40 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, since every mask tested in executeBindings
                // (0x50, 0x48, 0x40, 0x60) contains it.
                mDirtyFlags = 0x40L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        replyEmojiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work; otherwise the four included bindings are asked in
            // turn, stopping at the first true.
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
        if (replyEmojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a message of a different type for BR.msg fails at the cast,
        // while null is stored.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard) variable);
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
        // Bit 0x8 makes the next pass give the callback to the avatar, content and reply emoji
        // layouts.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard Msg) {
        // Bit 0x10 makes the next pass re-read the sender id and header picture URL and give the
        // message to all four included layouts.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        // Bit 0x20 makes the next pass hand the view model to the avatar layout.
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
        replyEmojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices follow the superclass order avatar, content, name; the reply emoji binding has
        // no index here, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameGatherSystemCardFromBinding IcMessageContent, int fieldId) {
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
            // Clearing the bits inside the same locked step lets a setter called during this pass
            // mark bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String MsgFromUid = null;
        java.lang.String IcAvatarHeaderPicUrl = null;

        // 0x50 is msg 0x10 plus full refresh 0x40: after only setMsg, 0x10 & 0x50 is non-zero, so
        // the message is re-read.
        if ((dirtyFlags & 0x50L) != 0) {



                // A null message leaves the sender id and URL null, and the included layouts
                // receive null.
                if (msg != null) {
                    // read msg.senderUserId
                    MsgFromUid = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    IcAvatarHeaderPicUrl = msg.getHeaderPicUrl();
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            this.icAvatar.setAvatarUrl(IcAvatarHeaderPicUrl);
            this.icAvatar.setUserId(MsgFromUid);
            this.icMessageContent.setMsg(msg);
            this.icName.setMsg(msg);
            this.replyEmojiLayout.setMsg(msg);
        }
        // 0x48 is callback 0x08 plus full refresh; for example, dirtyFlags 0x08 from setCallback
        // alone passes this test but not the 0x50 one.
        if ((dirtyFlags & 0x48L) != 0) {

            this.icAvatar.setCallback(callback);
            this.icMessageContent.setCallback(callback);
            this.replyEmojiLayout.setCallback(callback);
        }
        // Reached only on a full refresh, so the avatar is made clickable once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icAvatar.setCanClick(true);
        }
        // 0x60 is viewModel 0x20 plus full refresh; only the avatar layout receives the view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.icAvatar.setViewModel(viewModel);
        }
        // Included bindings run last so they bind from the values set above in this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(replyEmojiLayout);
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
