/*
 * Implements the destroyed-message item binding. It maps the root ConstraintLayout and three
 * included layouts, then keeps a bitmask of dirty state that setters and child-change callbacks
 * raise and executeBindings consumes. Only msg changes and full invalidation change the values
 * pushed into the children. On a full refresh the avatar gets the destroyed-head URL from
 * ChatConfigImpl, and the name sub-binding receives msg whenever msg or everything is dirty.
 * callback and viewModel are only stored. Each rebind pass ends by flushing the three child
 * bindings in a fixed order.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageDestroyBindingImpl extends ZmChatItemMessageDestroyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains three include tags whose bindings land at indices 1, 2 and 3.
        // The layout names and resource ids are listed in that same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_destroy"},
            new int[] {1, 2, 3},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_destroy});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageDestroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four entries: the root view at index 0
        // and the included bindings at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageDestroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange. bindings[3] comes before bindings[2] because the parent
        // constructor takes the message body before the name.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Registering the children as contained forwards their rebind requests to this binding.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used during mapping. setRootTag then stores this binding on the
        // root so later bind lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: executeBindings then recomputes the avatar URL and
                // the name's msg. The child bindings are invalidated separately just below.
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
            // Checks its own flags under the lock first, then each child, so a pending change in
            // any included layout counts.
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
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            // Returns false for unknown ids so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        // Stored without a dirty bit or a rebind request, so setting a new callback does not by
        // itself refresh any view.
        this.mCallback = Callback;
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x10 marks msg dirty. executeBindings forwards msg to the name binding but leaves
            // the avatar alone unless 0x40 is also set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change of the child raises its bit; changes to a specific property
        // are ignored and reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBinding IcMessageContent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding IcName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgUtilsChatDestroyedHeadUrl = null;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;

        if ((dirtyFlags & 0x40L) != 0) {
                msgUtilsChatDestroyedHeadUrl = (ChatConfigImpl.INSTANCE).getChatDestroyedHeadUrl();
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.icAvatar.setAvatarUrl(msgUtilsChatDestroyedHeadUrl);
        }
        // 0x50 covers the msg bit 0x10 and the full-refresh bit 0x40. Example: after setMsg alone,
        // dirtyFlags is 0x10, so 0x10 & 0x40 is 0 and the avatar is skipped, while 0x10 & 0x50 is
        // 0x10 and the name gets the new msg.
        if ((dirtyFlags & 0x50L) != 0) {
            this.icName.setMsg(msg);
        }
        // The children run after this binding assigns their inputs, so they see the values set
        // just above.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
