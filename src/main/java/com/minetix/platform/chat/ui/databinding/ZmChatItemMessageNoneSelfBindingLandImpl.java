/*
 * Binds a chat list item whose ConstraintLayout root contains an included avatar binding, a text
 * view, a status image and an included name binding, filling them from a message. Setting
 * callback, msg or viewModel stores the value, turns on a bit in mDirtyFlags and asks for a
 * rebind. On the rebind, executeBindings takes and zeroes the bits while holding the object lock,
 * then updates only the views tied to those bits. Whole-binding changes in the two includes mark
 * their own bits, and each pass finishes by running the includes' pending bindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageNoneSelfBindingLandImpl extends ZmChatItemMessageNoneSelfBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: 0 is the root, 1 the text view, 2 the status image, 3 and 4
        // the avatar and name includes, both hosted by the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to"},
            new int[] {3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_avatar_layout,
                com.minetix.platform.chat.ui.R.layout.zm_chat_name_layout_to});
        // No views are located by id; only tagged views and the two include entries are collected.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZmChatItemMessageNoneSelfBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor maps the tree into the five-slot array and hands it to the
        // private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageNoneSelfBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the avatar include as id 0 and the name include as id 1,
        // as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Contained bindings forward their change events to onFieldChange and follow this
        // binding's lifecycle.
        setContainedBinding(this.icAvatar);
        this.icMessageContent.setTag(null);
        setContainedBinding(this.icName);
        this.icStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks root as belonging to this binding; the other tags were cleared just above.
        setRootTag(root);
        // Triggers an initial full bind before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x20 alone is enough for a full bind, since 0x20 is
                // inside every mask executeBindings checks that has work.
                mDirtyFlags = 0x20L;
        }
        icAvatar.invalidateAll();
        icName.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave variableSet false and change nothing.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            // Anything other than a ChatMessage here fails the cast with ClassCastException.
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

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        // Stored first so that a pass triggered by the bit below always reads this value.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        // The rebind is only scheduled, so several setters in a row lead to a single
        // executeBindings.
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps lifecycle-aware observers in the includes on the same
        // owner.
        icAvatar.setLifecycleOwner(lifecycleOwner);
        icName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 and 1 are not observed here and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ICAvatar, int fieldId) {
        // Anything but BR._all is ignored, so no bit is set and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcName(com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding ICName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so bits set by a concurrent
            // setter are not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
        java.lang.String msgSenderUserId = null;
        java.lang.String msgHeaderPicUrl = null;

        // Mask 0x2c combines callback 0x4, msg 0x8 and the full-bind bit 0x20.
        long flag = dirtyFlags & 0x2cL;
        if (flag != 0) {
            // Only msg (0x8) or a full bind (0x20) needs the two message fields; a callback change
            // alone leaves them null and unused.
            if ((dirtyFlags & 0x28L) != 0) {
                // A null message leaves sender id and picture url null, which the avatar then
                // receives.
                if (msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = msg.getSenderUserId();
                    // read msg.headerPicUrl
                    msgHeaderPicUrl = msg.getHeaderPicUrl();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
            this.icAvatar.setUserId(msgSenderUserId);
            // Text content and the name include take the message itself, null included.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportContent(this.icMessageContent, msg);
            this.icName.setMsg(msg);
        }
        // Set only on a full bind: a click flag of true and a text colour from ColorConfigImpl.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icAvatar.setCanClick(true);
            this.icMessageContent.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_self_un_support_text_content_color"));
        }
        if ((dirtyFlags & 0x30L) != 0) {
        }
        if (flag != 0) {
            // Runs whenever msg, callback or a full bind is marked, so the listener always pairs
            // the current msg with the current callback.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageUnSupportListener(this.icStatus, msg, callback);
        }
        // Called last so the includes apply the values just assigned to them.
        executeBindingsOn(icAvatar);
        executeBindingsOn(icName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): icName
        flag 2 (0x4L): callback
        flag 3 (0x8L): msg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
