/*
 * Binds one incoming picture message into a landscape chat row. The row is built from three
 * included sub-layouts: the avatar, the sender name and the picture content. Each setter for
 * callback, msg or viewModel stores the value, sets one bit in mDirtyFlags and asks for a rebind.
 * Later, executeBindings takes and clears those bits under the lock, pushes only the affected
 * values into the child bindings, and then runs each child's own pending bindings. The constructor
 * ends with invalidateAll, so the first pass sends every value once.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessagePicFromBindingLandImpl extends ZmChatItemMessagePicFromBinding  {

    /**
     * Describes the three layouts included under the root view at index 0. Their bindings land in
     * slots 1 to 3 of the mapped array, and the constructor casts them in that same pairing:
     * avatar 1, name 2, content 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_from", "zm_chat_view_message_pic_from"},
            new int[] {1, 2, 3},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_from,
                com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_pic_from});
        // Only the included layouts need lookup here, so no extra view ids are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessagePicFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root ConstraintLayout and slots 1 to 3
        // are the included bindings listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessagePicFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the localFieldId cases 0 to 2 in onFieldChange. The casts pass slot 3
        // (content) before slot 2 (name), so the argument position, not the slot number, decides
        // which field each child fills.
        super(bindingComponent, root, 3
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) bindings[2]
            );
        // Ties each child to this binding so that its updates are carried out from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.icAvatar);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x40 alone is enough: every mask tested in
                // executeBindings includes 0x40. The child bits 0x1 to 0x4 can be dropped because
                // the children are invalidated directly below.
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
            // The own flags are checked first under the lock, then each child. Any one with
            // pending work makes the result true.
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
        // Unknown ids return false and leave every field unchanged. A known id with a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForPic) variable);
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
        // The field is written before the bit is set, so a pass that sees bit 0x8 also reads the
        // new callback. Bit 0x8 feeds mask 0x48.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic Msg) {
        // Bit 0x10 feeds mask 0x50, which refreshes the avatar URL, the user id, the content and
        // the name.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        // Bit 0x20 feeds mask 0x60, and only the avatar receives the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child so that observable data inside the sub-layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the avatar, field 1 the content and field 2 the name, which set bits 0x1, 0x2
        // and 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding) object, fieldId);
            case 2 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty and returns true. Any other
        // field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding IcMessageContent, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A setter that runs after this point
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForPic msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        // 0x50 is msg (0x10) plus invalidate-all (0x40). For example, after only setMsg,
        // dirtyFlags is 0x10. Then 0x10 & 0x50 is nonzero, so this branch runs, while 0x10 & 0x48
        // is zero, so the callback branch is skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            // read msg.senderUserId
            java.lang.String msgSenderUserId = null;
            // read msg.headerPicUrl
            java.lang.String msgHeaderPicUrl = null;

            // A null msg leaves the sender id and the picture URL null, and those nulls, together
            // with the null msg, are still passed to the children.
            if (msg != null) {
                // read msg.senderUserId
                msgSenderUserId = msg.getSenderUserId();
                // read msg.headerPicUrl
                msgHeaderPicUrl = msg.getHeaderPicUrl();
            }

            // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.avatarUrl = msg.headerPicUrl
            icAvatar.setAvatarUrl(msgHeaderPicUrl);
            // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.userId = msg.senderUserId
            icAvatar.setUserId(msgSenderUserId);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding.msg = msg
            icMessageContent.setMsg(msg);
            // read com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding.msg = msg
            icName.setMsg(msg);
        }
        // 0x48 is callback (0x8) plus invalidate-all. Only the avatar and the content receive the
        // callback; the name does not.
        if ((dirtyFlags & 0x48L) != 0) {
            // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.callback = callback
            icAvatar.setCallback(callback);
            // read com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding.callback = callback
            icMessageContent.setCallback(callback);
        }
        // canClick is always true, so it is pushed only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

                // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.canClick = true
                icAvatar.setCanClick(true);
        }
        // 0x60 is viewModel (0x20) plus invalidate-all.
        if ((dirtyFlags & 0x60L) != 0) {

                // read com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding.viewModel = viewModel
                icAvatar.setViewModel(viewModel);
        }
        // The children run after their inputs are set, so the new values show in this same pass.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
        executeBindingsOn(icMessageContent);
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
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
