/*
 * Binds a text message and an item listener to a row with a LinearLayout root, a content text view
 * and an included translate layout that has its own child binding. setCallback sets bit 0x1,
 * setMsg sets bit 0x2, and invalidateAll sets 0x4, each followed by a rebind request.
 * executeBindings reads the sender id and translated state, and looks up a text color through
 * ChatColorManager. It then updates the background, the child binding, its visibility, the text
 * and the click listener, and finally runs the child's pending bindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.data.color.ChatColorManager;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;

public class ZmChatViewMessageTextFromBindingLandImpl extends ZmChatViewMessageTextFromBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 3 matches the bindings array; the included translate layout hangs under
        // root slot 0, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_view_message_translate"},
            new int[] {2},
            new int[] {R.layout.zm_chat_view_message_translate});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding translateBinding;

    public ZmChatViewMessageTextFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 is tvContent, and 2 is the included translate binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTextFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.translateBinding = (com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTranslateBinding) bindings[2];
        // Makes the translate binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.translateBinding);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, which both masks in executeBindings include; the
                // child is invalidated as well so nothing in it is left stale.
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
        // The child's pending work also keeps this binding reported as pending.
        if (translateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than callback or msg; a value of the wrong type throws
        // ClassCastException at the cast.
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
            // 0x1 matches only the 0x7 mask, so changing the callback alone leaves the color, text
            // and background untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x2 is inside both 0x6 and 0x7, so a new message updates every view and the
            // listener.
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
        // Forwarded so the included binding uses the same lifecycle owner as this one.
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

        // For example, flags 0x2 give 0x2 & 0x6 = 2, so the block runs, while flags 0x1 give 0 and
        // skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Msg != null) {
                // read msg.senderUserId
                msgSenderUserId = Msg.getSenderUserId();
                // read msg.isTranslated
                msgIsTranslated = Msg.isTranslated();
            }
            // read color
            colorResult = ChatColorManager.INSTANCE.getUserIdMessageColor(msgSenderUserId);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ChatBindingAdapters.setTextMessageBg(this.boundLayout, Msg, false);
            // The message goes to the child first; its views refresh when executeBindingsOn runs
            // at the end of this pass.
            this.translateBinding.setMsg(Msg);
            // Shows the child's root only when msg reports it is translated; a null msg leaves
            // msgIsTranslated false.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.translateBinding.getRoot(), msgIsTranslated);
            this.tvContent.setTextColor(colorResult);
            this.tvContent.setText(Msg != null ? Msg.getContent() : null);
        }
        // This mask adds the callback bit, so the listener is set again after a change to either
        // variable.
        if ((dirtyFlags & 0x7L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatItemClickListener(this.tvContent, Msg, mCallback);
        }
        // Flushes the child's pending bindings in the same pass.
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
