/*
 * Binds a single ImageView, which is the layout's root, to a ChatMessage and a ChatItemListener by
 * passing both to ChatBindingAdapters.setMessageTranslateListener. Each setter stores its value,
 * raises one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * swaps the flags to zero and, if any bit was set, reapplies the adapter with the current pair.
 * The constructor calls invalidateAll, so the adapter runs on the first pass even if neither
 * variable is set, and in that case it receives nulls.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;
import com.minetix.platform.chat.ui.callback.ChatItemListener;

public class ZmChatViewMessageSendTranslateBindingImpl extends ZmChatViewMessageSendTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ImageView rootImage;

    public ZmChatViewMessageSendTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the tagged views into a one-slot array; with no
        // includes and no id table, slot 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ZmChatViewMessageSendTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootImage = (android.widget.ImageView) bindings[0];
        // Clears the marker tag once the view has been captured.
        this.rootImage.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 0x4 alone stands for a full refresh, and it falls
            // inside the 0x7 mask tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            // A value of the wrong type throws ClassCastException here; any ID other than callback
            // or msg changes nothing and returns false.
            setCallback((ChatItemListener) variable);
        } else if (BR.msg == variableId) {
            setMsg((ChatMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        // Defers the view work, so several setter calls before the next pass end in one
        // executeBindings run.
        super.requestRebind();
    }

    public void setMsg(@Nullable ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a setter racing with this pass sets its bit
            // again and causes another run.
            mDirtyFlags = 0;
        }
        ChatItemListener Callback = mCallback;
        ChatMessage Msg = mMsg;

        // Example: after only setMsg, the flags are 0x2, and 0x2 & 0x7 is nonzero, so the adapter
        // receives the new message together with the current callback; the two values always
        // travel together.
        if ((dirtyFlags & 0x7L) != 0) {



                ChatBindingAdapters.setMessageTranslateListener(this.rootImage, Msg, Callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
