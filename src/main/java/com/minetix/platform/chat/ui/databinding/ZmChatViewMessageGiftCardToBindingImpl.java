/*
 * Binds the gift card layout for the other direction with a shorter chain: only the main icon, the
 * count, the content text, the description and the root background follow msg. The action icon in
 * slot 5 is looked up by its id and gets no data or listener here, and this class has no click
 * handling. setMsg marks bit 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears
 * the flags under a lock and rebinds whenever either bit is set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageGiftCardToBindingImpl extends ZmChatViewMessageGiftCardToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_icon_action is found by its id into slot 5. That is why it is the one bound view
        // whose tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_action, 5);
    }
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;

    public ZmChatViewMessageGiftCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the tagged views, and 5 is the id-mapped action
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageGiftCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareContentDesc.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass binds every data view
        // from the current msg, even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 mask in executeBindings and forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for both known ids, even though a callback is only stored. Other ids return
        // false.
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
     * Stores the listener only: no flag is set, no rebind is requested, and executeBindings here
     * never reads mCallback.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the card and repeats all five
     * data-driven calls.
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
        // The flags are snapshotted and cleared under the lock. A setMsg after this sets 0x2 again
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageForGiftSystemCard Msg = mMsg;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgCardInfoImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgCardInfoImageInfoGameShareMessageIconInfoContentInfoContentDescribe = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardInfoImageInfoGameShareMessageIconInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgCardInfoImageInfoGameShareMessageIconInfo = null;
        // When a link is missing, the defaults are kept: null for objects and 0 for the count.
        int msgCardInfoImageInfoGameShareMessageIconInfoCount = 0;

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
                // Unlike the other gift card binding, only iconInfo is read from gameShareMessage
                // here.
                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.iconInfo
                    msgCardInfoImageInfoGameShareMessageIconInfo = msgCardInfoImageInfoGameShareMessage.getIconInfo();
                }


                // For example, with msg present but gameShareMessage null, iconInfo stays null and
                // tvCount is bound with 0.
                if (msgCardInfoImageInfoGameShareMessageIconInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.iconInfo.count
                    msgCardInfoImageInfoGameShareMessageIconInfoCount = msgCardInfoImageInfoGameShareMessageIconInfo.getCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivIcon.setCardIconImage(msgCardInfoImageInfoGameShareMessageIconInfo);
            // The drawable is loaded from the root's context on each pass and passed along with
            // contentInfo, which may be null.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.mboundView0, msgCardInfoImageInfoGameShareMessageIconInfoContentInfo, AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.ui_hv_chat_bg_gift_3));
            this.tvCount.setCountContent(msgCardInfoImageInfoGameShareMessageIconInfoCount);
            // The content text receives the whole message.
            this.tvShareContent.setBaseCardContent(Msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvShareContentDesc, msgCardInfoImageInfoGameShareMessageIconInfoContentInfoContentDescribe);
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
