/*
 * Binds a text message and an item listener to a row made of a LinearLayout root, a content text
 * view and an included translate layout held as a child binding. Each setter ORs its own dirty bit
 * and requests a rebind. executeBindings colors the text from the sender's user id, sets the row
 * background, hands the message to the child, and shows the child's root only when the message
 * reports it is translated. It then sets the text and click listener and flushes the child.
 * invalidateAll, hasPendingBindings and the lifecycle owner also cascade to the child.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageTextFromBindingImpl extends ZmChatViewMessageTextFromBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots; the translate layout is included under the root at index 0, and
        // its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_view_message_translate"},
            new int[] {2},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_translate});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding translateBinding;

    public ZmChatViewMessageTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.translateBinding = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding) bindings[2];
        // Registers the included binding as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.translateBinding);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which lies in both the 0x6 and 0x7 masks, and
                // invalidates the child too so its views refresh as well.
                mDirtyFlags = 0x4L;
        }
        translateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here even when this binding's own bits are
        // clear.
        if (translateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other id returns false, and a wrongly typed value for either
        // id throws ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForText) variable);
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
            // Bit 0x1 falls only in the 0x7 mask, so a callback change rewires the click listener
            // without recomputing the color or text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new message refreshes every view and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.translateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // msg
        com.minetix.platform.chat.data.model.message.MessageForText Msg = mMsg;
        // msg.senderUserId
        java.lang.String msgSenderUserId = null;
        // msg.isTranslated
        boolean msgIsTranslated = false;

        int colorResult = 0;

        // 0x6 is the msg bit plus the invalidate bit; with only the callback bit set, 0x1 & 0x6 =
        // 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Msg != null) {
                // read msg.senderUserId
                msgSenderUserId = Msg.getSenderUserId();
                // read msg.isTranslated
                msgIsTranslated = Msg.isTranslated();
            }
            // read color
            colorResult = com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE.getUserIdMessageColor(msgSenderUserId);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextMessageBg(this.boundLayout, Msg, false);
            // The child receives the message before showHide sets its root's visibility; its own
            // views update at executeBindingsOn below.
            this.translateBinding.setMsg(Msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.translateBinding.getRoot(), msgIsTranslated);
            this.tvContent.setTextColor(colorResult);
            this.tvContent.setText(Msg != null ? Msg.getContent() : null);
        }
        // 0x7 includes the callback bit, so the listener is rebuilt when either the message or the
        // callback changes.
        if ((dirtyFlags & 0x7L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatItemClickListener(this.tvContent, Msg, mCallback);
        }
        // Runs the child's pending pass within this pass, so the translate views are current when
        // this method returns.
        executeBindingsOn(translateBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
