/*
 * Binds a ChatMessage and a ChatItemListener to a single ImageView that is the layout root. The
 * view shows the send status of the message and carries the resend listener. Setters set dirty
 * bits (1 callback, 2 msg, 4 full refresh) and request a rebind. executeBindings runs the status
 * adapter on bits 2 or 4, and the listener adapter on any bit.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;
import com.minetix.platform.chat.ui.callback.ChatItemListener;

public class ZmChatViewMessageSendToStatusBindingImpl extends ZmChatViewMessageSendToStatusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    /**
     * Slot 0 of the one-slot bindings array, which is the root itself.
     */
    private final ImageView mboundView0;

    public ZmChatViewMessageSendToStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ZmChatViewMessageSendToStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks in executeBindings. The first pass and every
            // invalidateAll therefore redraw the status and reattach the listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.callback == variableId) {
            setCallback((ChatItemListener) variable);
        } else if (BR.msg != variableId) {
            return false;
        } else {
            setMsg((ChatMessage) variable);
        }
        return true;
    }

    @Override // com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding
    public void setCallback(ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override // com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding
    public void setMsg(ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock keeps a setter called during this
        // pass from being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatItemListener callback = this.mCallback;
        ChatMessage msg = this.mMsg;
        // Example: after setCallback alone the flags are 1. 1 & 6 is 0, so the status image keeps
        // its state while the listener is rebuilt with the new callback.
        if ((dirtyFlags & 6) != 0) {
            ChatBindingAdapters.setSendStatus(this.mboundView0, msg);
        }
        if ((dirtyFlags & 7) != 0) {
            // The resend adapter is given both the message and the callback, and either may be
            // null here.
            ChatBindingAdapters.setMessageResendListener(this.mboundView0, msg, callback);
        }
    }
}
