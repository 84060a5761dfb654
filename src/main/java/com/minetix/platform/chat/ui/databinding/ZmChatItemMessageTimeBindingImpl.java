/*
 * Binds the time row's root frame and its one text view, tracking changed inputs in a dirty-flag
 * bit mask. Setters mark bits and request a rebind. executeBindings takes and clears the mask
 * under a lock, then applies only the parts whose bits are set. Bit 0x1 stands for the msg
 * variable and 0x4 for a full refresh, while setting the view model marks nothing.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageTimeBindingImpl extends ZmChatItemMessageTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ZTextView mboundView1;

    public ZmChatItemMessageTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two views into an array, index 0 being the root frame
        // and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks a full refresh so the first rebind sets both the colour and the time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id; a value of the wrong type would throw
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForTime) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForTime Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read showServerTime, while the colour is left alone
            // since it only depends on 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        // Only stored: no bit is set and no rebind requested, because executeBindings never reads
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running meanwhile marks
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForTime msg = mMsg;
        long msgShowServerTime = 0;

        // Mask 0x5 matches either a new msg (0x1) or a full refresh (0x4); with a null msg the
        // time stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (msg != null) {
                // read msg.showServerTime
                msgShowServerTime = msg.getShowServerTime();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The colour depends on no variable, so it is reapplied only on a full refresh, with
            // the white resource colour passed as the second argument.
            this.mboundView1.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_time_content_color",getColorFromResource(this.mboundView1, com.minetix.platform.chat.skin.R.color.zm_chat_color_white)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on every msg change, including a null msg, in which case 0 is passed.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setLastTime(this.mboundView1, msgShowServerTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
