/*
 * Fills the system card's four child views from a MessageForSystemCard. setMsg stores the message,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then walks msg.cardInfo down to its
 * content, title and image parts and to the image part's game-share icon name, stopping at the
 * first null. It hands each piece to ChatBindingAdapters or to the custom views. Because the
 * constructor calls invalidateAll, the first pass runs with mMsg still null, so every view
 * receives nulls until a message is set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageSystemCardFromBindingImpl extends ZmChatViewMessageSystemCardFromBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZmChatViewMessageSystemCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, and indexes 1 to 4 are the title text,
        // the content container, the icon and the content text, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZmChatViewMessageSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
                , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[4]
                , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1]
        );
        // Removes the marker tags after the views have been captured, for these views and for the
        // root below.
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Registers this binding on the root so that bind can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh; it is separate from the msg bit but covered by the 0x3
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        if (BR.msg == variableId) {
            // Any other ID returns false and changes nothing; a value of another type throws
            // ClassCastException.
            setMsg((MessageForSystemCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(@Nullable MessageForSystemCard Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // Defers the view work, so several calls before the next pass collapse into one refresh
        // that uses the latest message.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a concurrent setMsg set its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        MessageForSystemCard Msg = mMsg;
        java.lang.String msgCardInfoImageInfoGameShareMessageRightIconImageName = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardImageInfo msgCardInfoImageInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link in the chain is read only when the previous one produced a value; for
                // example, a message with a null cardInfo leaves contentInfo, titleInfo, imageInfo
                // and the icon name all null.
                if (Msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = Msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read msg.cardInfo.contentInfo
                    msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                    // read msg.cardInfo.titleInfo
                    msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                    // read msg.cardInfo.imageInfo
                    msgCardInfoImageInfo = msgCardInfo.getImageInfo();
                }


                if (msgCardInfoImageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
                }


                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconImageName
                    msgCardInfoImageInfoGameShareMessageRightIconImageName = msgCardInfoImageInfoGameShareMessage.getRightIconImageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every refresh reapplies all five targets. tvShareContent receives the whole message
            // rather than a part of it, so it still gets a value when cardInfo is missing. The
            // title view gets both its text and its UI from the same titleInfo, and false is
            // passed as the last argument to the background and title-UI adapters.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, false);
            this.ivShareRight.setLoadCardIcon(msgCardInfoImageInfoGameShareMessageRightIconImageName);
            this.tvShareContent.setCardContent(Msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, msgCardInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, msgCardInfoTitleInfo, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
