/*
 * Binds the zm_chat_item_message_none layout, whose only mapped view is its root ConstraintLayout.
 * The three setters just store their variables, with no dirty bits and no rebind request. After
 * construction, the only pending state is the 0x8 from invalidateAll, which executeBindings clears
 * without touching any view.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public class ZmChatItemMessageNoneBindingImpl extends ZmChatItemMessageNoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMessageNoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 maps only the root, at bindings[0]; there are no includes or ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8 and schedules a pass, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No setter sets bits, so this is true only between an invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The three BR ids route to the setters and any other id returns false. A value of the
        // wrong type for a matched id throws ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((ChatMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ChatItemListener Callback) {
        this.mCallback = Callback;
    }
    public void setMsg(@Nullable ChatMessage Msg) {
        // Only stored: a new message requests no rebind, and executeBindings reads none of the
        // variables.
        this.mMsg = Msg;
    }
    public void setViewModel(@Nullable BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were registered, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
