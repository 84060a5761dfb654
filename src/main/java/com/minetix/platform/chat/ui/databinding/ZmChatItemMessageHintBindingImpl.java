/*
 * Binds a hint-type chat message to a layout made of a root FrameLayout that holds one
 * ZLinkEmotionTextView. The setters store their variables, and only setMsg also sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the object's
 * lock, then updates the text view. Bit 0x8, set by invalidateAll, applies the configured text
 * color. Bit 0x2, set by setMsg, hands the message to setHintContent.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.BR;

/**
 * 消息类型 HINT 布局
 *
 */
public class ZmChatItemMessageHintBindingImpl extends ZmChatItemMessageHintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView mboundView1;

    public ZmChatItemMessageHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views, so bindings[0] is the root and bindings[1] the text
        // view. No included layouts or ID-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call comes last, after both views are assigned. It replaces the all-ones initial
        // flags with 0x8 and schedules the first pass, so the color and the message are both
        // applied then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so an earlier 0x2 is dropped. The 0xa
                // test in executeBindings still matches 0x8, so the message is rebound anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setMsg, counts as pending until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mCallback = Callback;
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForHint Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // With bit 0x2 alone, the color step is skipped (0x2 & 0x8 is 0) but the 0xa test
            // passes, so only setHintContent runs.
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
        // The constructor registers 0 local fields, so no observable field can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a setter running during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.minetix.platform.chat.data.model.message.MessageForHint msg = mMsg;
    
        if ((dirtyFlags & 0x8L) != 0) {
            // The color is fetched from ColorConfigImpl under the key message_tips_content_color.
            // The zm_chat_color_white resource color, resolved against the text view, is passed as
            // the second argument. This step runs only after invalidateAll.
            int androidViewColorColorConfigImplIngetColorByKeyMessage_tips_content_colorCallGetColorFromResourceM = com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_tips_content_color", getColorFromResource(mboundView1, R.color.zm_chat_color_white));
            this.mboundView1.setTextColor(androidViewColorColorConfigImplIngetColorByKeyMessage_tips_content_colorCallGetColorFromResourceM);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // After invalidateAll the flags are 0x8, and 0x8 & 0xa is nonzero. After setMsg they
            // are 0x2, and 0x2 & 0xa is nonzero. A null msg is also passed through.
            this.mboundView1.setHintContent(msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
