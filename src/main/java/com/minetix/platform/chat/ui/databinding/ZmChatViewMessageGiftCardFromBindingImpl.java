/*
 * Binds a gift card chat row: it maps six views of the inflated layout, keeps a message and a
 * click callback as variables, and on each rebind walks msg → cardInfo → imageInfo/contentInfo →
 * gameShareMessage to push two icons, a count, two texts and a background into the views. Setters
 * record which variable changed in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under a lock, so changes made meanwhile wait for the next pass. Taps on the
 * action icon go through a listener created with id 1 to _internalCallbackOnClick, which reads the
 * current callback and message at tap time.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * Implements the click Listener interface so that the OnClickListener built in the constructor can
 * route taps on the action icon back into _internalCallbackOnClick.
 */
public class ZmChatViewMessageGiftCardFromBindingImpl extends ZmChatViewMessageGiftCardFromBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookups are null, so no view is found by id: all six slots that mapBindings fills
        // come from the views' tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mIconActionClickListener;

    public ZmChatViewMessageGiftCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: slot 0 is the root ZConstraintLayout and slots
        // 1 to 5 are the icons and texts handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageGiftCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            );
        // The tags were used only to locate the views; each one is reset to null once its view is
        // held in a field.
        this.ivIcon.setTag(null);
        this.ivIconAction.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareContentDesc.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mIconActionClickListener = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings binds every
        // data view and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x4 remains. That bit alone passes both the 0x6
                // data mask and the 0x4 listener mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setCallback, even though 0x1 alone
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A variable of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((MessageForGiftSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests. With flags 0x1, both 0x1 & 0x6 and 0x1 &
     * 0x4 are 0, so no view is touched, and the new callback is seen only when a tap reads
     * mCallback.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies inside the 0x6 mask, so the next pass rereads the whole card chain and rebinds
     * all five data-driven views.
     */
    public void setMsg(@Nullable MessageForGiftSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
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
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs after this sets
        // its bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener Callback = mCallback;
        MessageForGiftSystemCard Msg = mMsg;
        // Each local starts at null, or 0 for the count. A missing link leaves every value below
        // it at that default, and the views are bound with the default.
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgCardInfoImageInfoGameShareMessageActionIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgCardInfoImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgCardInfoImageInfoGameShareMessageIconInfoContentInfoContentDescribe = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardInfoImageInfoGameShareMessageIconInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgCardInfoImageInfoGameShareMessageIconInfo = null;
        int msgCardInfoImageInfoGameShareMessageIconInfoCount = 0;

        // Mask 0x6 covers msg (0x2) and full invalidation (0x4). A change of callback alone (0x1)
        // skips all of this.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = Msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read msg.cardInfo.contentInfo
                    msgCardInfoImageInfoGameShareMessageIconInfoContentInfo = msgCardInfo.getContentInfo();
                    // read msg.cardInfo.imageInfo
                    msgCardInfoImageInfo = msgCardInfo.getImageInfo();
                }


                if (msgCardInfoImageInfoGameShareMessageIconInfoContentInfo != null) {
                    // read msg.cardInfo.contentInfo.contentDescribe
                    msgCardInfoImageInfoGameShareMessageIconInfoContentInfoContentDescribe = msgCardInfoImageInfoGameShareMessageIconInfoContentInfo.getContentDescribe();
                }


                if (msgCardInfoImageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
                }
                // gameShareMessage supplies both icons. If it is null, ivIcon and ivIconAction
                // both receive null.
                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.iconInfo
                    msgCardInfoImageInfoGameShareMessageIconInfo = msgCardInfoImageInfoGameShareMessage.getIconInfo();
                    // read msg.cardInfo.imageInfo.gameShareMessage.actionIconInfo
                    msgCardInfoImageInfoGameShareMessageActionIconInfo = msgCardInfoImageInfoGameShareMessage.getActionIconInfo();
                }


                // Without iconInfo the count stays 0. For example, a msg with no cardInfo binds
                // tvCount with 0.
                if (msgCardInfoImageInfoGameShareMessageIconInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.iconInfo.count
                    msgCardInfoImageInfoGameShareMessageIconInfoCount = msgCardInfoImageInfoGameShareMessageIconInfo.getCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivIcon.setCardIconImage(msgCardInfoImageInfoGameShareMessageIconInfo);
            this.ivIconAction.setCardIconImage(msgCardInfoImageInfoGameShareMessageActionIconInfo);
            // The gift drawable is resolved from the root's context on every pass and handed to
            // the adapter together with contentInfo, which may be null.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.mboundView0, msgCardInfoImageInfoGameShareMessageIconInfoContentInfo, AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.ui_hv_chat_bg_gift_3));
            this.tvCount.setCountContent(msgCardInfoImageInfoGameShareMessageIconInfoCount);
            // tvShareContent receives the whole message, possibly null, rather than a part of the
            // card chain.
            this.tvShareContent.setBaseCardContent(Msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvShareContentDesc, msgCardInfoImageInfoGameShareMessageIconInfoContentInfoContentDescribe);
        }
        // Only a full invalidation attaches the listener. It is therefore set after construction
        // or invalidateAll, not on each msg change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivIconAction.setOnClickListener(mIconActionClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // msg
        MessageForGiftSystemCard msg = mMsg;
        // callback
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;



        // sourceId is not checked, since this binding has a single click source. The callback and
        // message are taken from the fields into locals once, so both reflect the same moment of
        // the tap.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes on the tapped view and the current message, which may be null. When no
            // callback is set, the tap does nothing.
            callback.onClickSendGift(callbackArg_0, msg);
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
