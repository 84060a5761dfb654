/*
 * Shows a quoted reply preview for a ChatMessage inside a FrameLayout root. The frame is shown
 * only when the reply id is positive, the text view holds the quoted content, and a tap on the
 * frame is passed to onReplyMessageClick of the ChatItemListener. Dirty bits 1, 2 and 4 mark the
 * callback, msg and a full refresh. executeBindings first attaches the click listener and the text
 * color from key h_message_reply_content_color on bit 4, then sets visibility and text on bits 2
 * or 4. The tap handler reads the current fields, so swapping the callback changes no view.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minetix.platform.chat.data.config.ColorConfigImpl;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.generated.callback.OnClickListener;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;

public class ZmChatViewMessageReplyBindingLandImpl extends ZmChatViewMessageReplyBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since no view is found by id. mapBindings fills two slots, the root at 0 and tvContent
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once with source id 1 and routed to _internalCallbackOnClick. It is attached to the
     * root only during a full refresh.
     */
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public ZmChatViewMessageReplyBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ZmChatViewMessageReplyBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (ZLinkEmotionTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        this.mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4, which passes both masks in executeBindings.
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

    @Override // com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding
    public void setCallback(ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override // com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding
    public void setMsg(ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            // Bit 2 passes the 6 mask, so a new message recomputes visibility and the quote text.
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
        boolean replyIdPostive;
        String quoteContent;
        long msgReplyId;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatItemListener callback = this.mCallback;
        ChatMessage msg = this.mMsg;
        // Example: a null msg sets msgReplyId to 0, so replyIdPostive is false and the frame is
        // hidden with null text. A reply id of 7 shows it.
        if ((dirtyFlags & 6) == 0) {
            quoteContent = null;
            replyIdPostive = false;
        } else {
            if (msg != null) {
                quoteContent = msg.getQuoteMessageContentForMessage();
                msgReplyId = msg.getReplyId();
            } else {
                quoteContent = null;
                msgReplyId = 0;
            }
            replyIdPostive = msgReplyId > 0;
        }
        // The color is read from ColorConfigImpl only here. A new value for the key therefore
        // shows up after invalidateAll, not after setMsg.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback3);
            this.tvContent.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("h_message_reply_content_color"));
        }
        if ((dirtyFlags & 6) != 0) {
            ChatBindingAdapters.showHide(this.mboundView0, replyIdPostive);
            TextViewBindingAdapter.setText(this.tvContent, quoteContent);
        }
    }

    @Override // com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatItemListener callback = this.mCallback;
        ChatMessage msg = this.mMsg;
        // A null callback makes the tap a no-op. msg is passed unchecked and may be null, and
        // sourceId is ignored because this class creates one listener.
        boolean callbackBindingsAllNotNull = callback != null;
        if (callbackBindingsAllNotNull) {
            callback.onReplyMessageClick(callbackArg_0, msg);
        }
    }
}
