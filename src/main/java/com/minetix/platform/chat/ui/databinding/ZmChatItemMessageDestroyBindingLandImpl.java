/*
 * Binds a landscape chat row for a destroyed message, built from three included layouts: avatar,
 * sender name and message body. Setting msg marks a dirty bit and schedules a rebind.
 * executeBindings then takes a snapshot of the bits, pushes values into the included bindings and
 * runs their own pending bindings. The avatar gets a URL from CommonConfigManager only on a full
 * invalidation, while the name layout gets the message on either a full invalidation or a msg
 * change. mDirtyFlags is shared by the setters, the change callbacks and executeBindings, and each
 * of them touches it under the object's lock.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.foudation.config.CommonConfigManager;

public class ZmChatItemMessageDestroyBindingLandImpl extends ZmChatItemMessageDestroyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and the int array puts the avatar in slot 1, the name in slot
        // 2 and the message body in slot 3; the private constructor casts from these same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_destroy"},
            new int[] {1, 2, 3},
            new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_from, R.layout.zm_chat_view_message_destroy});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageDestroyBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-slot array, indices 0 to 3,
        // with the root view and the three included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageDestroyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field slots; onFieldChange numbers them 0 avatar, 1 message
        // body, 2 name, matching dirty bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Registering the included bindings as contained routes their rebind requests through this
        // binding, so one frame updates the whole row.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout after mapping; setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x40 alone, which only this method sets, so the next
                // executeBindings reloads the config avatar URL and resends msg. The children are
                // invalidated separately because their flags are their own.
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
            // Checks this binding's bits first, then each child in turn, returning at the first
            // one with pending work.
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
        // Returns false for any id other than callback, msg and viewModel, so callers can tell the
        // layout lacks that variable; a value of the wrong type fails in the cast.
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Callback and view model are only stored: executeBindings here reads neither, so they set no
     * dirty bit and request no rebind.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x10 marks msg; combined with 0x40 it forms the 0x50 mask that decides whether
            // icName receives the message.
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
        // Only a whole-object change (BR._all) marks the child dirty; a change to a single field
        // of the child returns false and is left to the child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageDestroyBinding IcMessageContent, int fieldId) {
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
            // Copying and zeroing the bits inside one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        java.lang.String headerUrl = null;

        // Example: after setMsg alone the bits are 0x10, so this branch and the next one are
        // skipped and the avatar keeps its URL; after invalidateAll the bits are 0x40 and the URL
        // is read again.
        if ((dirtyFlags & 0x40L) != 0) {



                // read CommonConfigManager.INSTANCE.getDestroyedHeadUrl()
                headerUrl = CommonConfigManager.INSTANCE.getDestroyedHeadUrl();
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.icAvatar.setAvatarUrl(headerUrl);
        }
        // 0x50 is 0x40 | 0x10, so the name layout gets msg after a full invalidation or a msg
        // change; a null msg is passed on as is.
        if ((dirtyFlags & 0x50L) != 0) {

            this.icName.setMsg(msg);
        }
        // Children run their pending bindings after receiving new values above, so those values
        // appear in the same pass.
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
        0x10L: msg
        0x40L: null
    flag mapping end*/
}
