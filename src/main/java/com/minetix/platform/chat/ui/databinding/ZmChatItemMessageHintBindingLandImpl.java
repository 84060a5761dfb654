/*
 * Binds a hint-type chat message to the land layout variant: a root FrameLayout holding one
 * ZLinkEmotionTextView. It keeps the same dirty-bit flow as the default variant: invalidateAll
 * sets 0x8 and setMsg sets 0x2. executeBindings takes and clears those bits under the object's
 * lock. It then applies the configured text color on 0x8 and passes the message to setHintContent
 * on either bit. Only the fallback color resource differs.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.BR;

/**
 * 消息类型 HINT布局 land
 *
 */
public class ZmChatItemMessageHintBindingLandImpl extends ZmChatItemMessageHintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView mboundView1;

    public ZmChatItemMessageHintBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the FrameLayout root and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageHintBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the views are assigned, so the first scheduled pass can safely reach
        // mboundView1 for both the color and the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other bits, but 0x8 still satisfies both the 0x8
                // and the 0xa tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setMsg or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id matching none of the three BR ids yields false. A matched id with a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForHint) variable);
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
        // Only stored: setCallback and setViewModel neither mark bits nor request a rebind, and
        // this variant's bindings use neither.
        this.mCallback = Callback;
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForHint Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // For example, flags 0x0 become 0x2. The next pass then skips the color (0x2 & 0x8 is
            // 0) and still sets the hint content (0x2 & 0xa is 0x2).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since 0 local fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized block keeps bits set by a concurrent setMsg
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.minetix.platform.chat.data.model.message.MessageForHint msg = mMsg;
    
            // The variable is declared before the branch and stays 0 when bit 0x8 is clear. It is
            // read only inside that branch.
            int androidViewColorColorConfigImplIngetColorByKeyMessage_tips_content_colorCallGetColorFromResourceM = 0;
        if ((dirtyFlags & 0x8L) != 0) {
            // The lookup key matches the default variant, but the color resource passed with it is
            // zm_chat_color_white_80.
            androidViewColorColorConfigImplIngetColorByKeyMessage_tips_content_colorCallGetColorFromResourceM = com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_tips_content_color", getColorFromResource(mboundView1, R.color.zm_chat_color_white_80));
            this.mboundView1.setTextColor(androidViewColorColorConfigImplIngetColorByKeyMessage_tips_content_colorCallGetColorFromResourceM);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null msg is forwarded as is whenever bit 0x2 or 0x8 is set.
            this.mboundView1.setHintContent(msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
