/*
 * Binds a milestone system card message to a row whose root ConstraintLayout holds five included
 * layouts: avatar, name, card content, send status and reply emoji. The setters for callback, msg
 * and viewModel store the value, set one bit in mDirtyFlags and request a rebind, and whole-object
 * changes reported by four of the includes set bits through onFieldChange. executeBindings takes
 * and clears the bits under the lock, pushes only the values whose bits are set into the includes,
 * then runs each include's pending bindings. invalidateAll sets bit 0x80, which every mask in
 * executeBindings contains, so the next pass reapplies everything.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageMilestoneSystemCardToBindingImpl extends ZmChatItemMessageMilestoneSystemCardToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root and 1 to 5 hold the includes in the order of the names
        // below; mapBindings fills the array at these indices and the private constructor reads it
        // back the same way.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_milestone_system_card", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout, com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_milestone_system_card, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_send_to_status,
            com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ZmChatViewMessageReplyEmojiBinding mboundView01;

    public ZmChatItemMessageMilestoneSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the six-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageMilestoneSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, the avatar, status, content and name
        // bindings that onFieldChange knows as ids 0 to 3; the reply-emoji binding at index 5 is
        // not passed up and is kept here as mboundView01.
        super(bindingComponent, root, 4
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) bindings[4]
            );
        // Registering each include as contained sends its rebind requests through this binding,
        // which then runs it from executeBindings.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        setContainedBinding(this.icStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyEmojiBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // A full rebind is queued so the first pass applies the fixed values and every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x80 replaces any pending bits, and since 0x80
                // & 0xa0, 0x80 & 0xc0 and 0x80 & 0x90 are all non-zero, every group in
                // executeBindings still runs.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty flags, so each one is invalidated separately.
        icAvatar.invalidateAll();
        icName.invalidateAll();
        icMessageContent.invalidateAll();
        icStatus.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each include in turn; the first one
        // with pending work ends the check with true.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare changes nothing and returns false; a value of the
        // wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard) variable);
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
            // Bit 0x10 is tested through mask 0x90, which hands the callback to the status and
            // reply-emoji includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x20 is tested through mask 0xa0, which rereads the sender id and avatar URL and
            // passes msg to the other four includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is tested through mask 0xc0; only the avatar include receives the view
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so anything it observes follows this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icStatus.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match bits 0x1 to 0x8 in the flag mapping below; any other id reports no
        // change, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
            case 2 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding) object, fieldId);
            case 3 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a single-property change
        // of the include returns false here.
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }
    private boolean onChangeIcStatus(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding IcStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding IcMessageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding IcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x8L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter running during this pass sets
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.String senderUserId = null;
        java.lang.String headerPicUrl = null;
        com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;

        // 0xa0 is msg (0x20) or full rebind (0x80). With a null msg both strings stay null and are
        // still pushed below, so the avatar's id and URL are cleared.
        if ((dirtyFlags & 0xa0L) != 0) {

                    if (msg != null) {
                        // read msg.senderUserId
                        senderUserId = msg.getSenderUserId();
                        // read msg.headerPicUrl
                        headerPicUrl = msg.getHeaderPicUrl();
                    }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // Set only on a full rebind: the avatar becomes clickable and the card content is
                // marked as self.
                icAvatar.setCanClick(true);
                icMessageContent.setIsSelf(true);
        }
        // 0xc0 is viewModel (0x40) or full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

                icAvatar.setViewModel(viewModel);
        }
        // 0x90 is callback (0x10) or full rebind; the same listener goes to both includes.
        if ((dirtyFlags & 0x90L) != 0) {

                icStatus.setCallback(callback);
                mboundView01.setCallback(callback);
        }
        // Same mask as the read above, so these are the values read in this pass; msg itself may
        // be null here.
        if ((dirtyFlags & 0xa0L) != 0) {

                icAvatar.setUserId(senderUserId);
                icAvatar.setAvatarUrl(headerPicUrl);
                icMessageContent.setMsg(msg);
                icName.setMsg(msg);
                icStatus.setMsg(msg);
                mboundView01.setMsg(msg);
        }
        // Each include applies its pending values now, so the whole row is current when this
        // method returns.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icStatus);
        executeBindingsOn(mboundView01);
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
