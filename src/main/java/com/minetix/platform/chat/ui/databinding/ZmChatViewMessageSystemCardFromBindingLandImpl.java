/*
 * A second concrete binding for ZmChatViewMessageSystemCardFromBinding. Its code matches
 * ZmChatViewMessageSystemCardFromBindingImpl step for step: the same five-slot view map, the same
 * dirty bits and the same null-safe walk from the message to its card parts. setMsg marks bit 0x1
 * and requests a rebind, invalidateAll sets bit 0x2, and executeBindings handles either bit
 * through the 0x3 mask before pushing the parts to ChatBindingAdapters and the custom views. A
 * change to the binding logic in one of the two classes needs the same change in the other, or the
 * card will render differently depending on which one is in use.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageSystemCardFromBindingLandImpl extends ZmChatViewMessageSystemCardFromBinding {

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

    public ZmChatViewMessageSystemCardFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout; slots 1 to 4 hold the title, content container, icon and
        // content text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZmChatViewMessageSystemCardFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
                , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[4]
                , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1]
        );
        // Marker tags are cleared once each view has been captured, the root included.
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Attaching the binding to the root lets a later bind call on this view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is assigned, not ORed, and it replaces the all-ones starting
            // value before the first pass.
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
            // A value that is not a MessageForSystemCard throws ClassCastException; any other
            // variable ID returns false.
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
        // The view update waits for the next executeBindings run, so repeated calls in between
        // bind only the last message.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset together under the lock, so a setMsg that arrives
            // during this pass is not lost.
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



                // If the message is null, every part stays null; if only imageInfo is null, the
                // content and title parts are still read but the icon name stays null.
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

            // The five updates run together on any refresh: the container background and the icon
            // name come from the card parts, the content text gets the whole message, and the
            // title gets both text and UI from titleInfo, with false as the last argument to both
            // the background and title-UI adapters.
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
