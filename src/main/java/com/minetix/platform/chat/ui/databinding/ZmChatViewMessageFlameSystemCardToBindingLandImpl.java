/*
 * Fills a flame system card layout from a MessageForFlameSystemCard and a ChatItemListener. Each
 * setter records a dirty bit and requests a rebind. executeBindings later reads the card info once
 * and pushes the title, content background, share image, button visibility and both button
 * listeners through ChatBindingAdapters. Bit 1 marks the callback, bit 2 the message and bit 4 a
 * full refresh. A callback-only change therefore rebinds just the buttons, while a message change
 * redraws the whole card.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;
import com.minetix.platform.chat.ui.view.text.ZTextView;

public class ZmChatViewMessageFlameSystemCardToBindingLandImpl extends ZmChatViewMessageFlameSystemCardToBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are located by id rather than by tag. Only the barrier is listed, and
     * mapBindings places it in slot 8 of its nine-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits, read and written under the lock on this: 1 for the callback, 2 for msg, 4
     * for a full refresh. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.barrier, 8);
    }

    public ZmChatViewMessageFlameSystemCardToBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ZmChatViewMessageFlameSystemCardToBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 go to the superclass in its parameter order, so the indexes and casts must
        // stay matched with the superclass constructor. A local field count of 0 means nothing
        // observable is watched.
        super(bindingComponent, root, 0, (Barrier) bindings[8], (ZTextView) bindings[6], (ZTextView) bindings[7], (ConstraintLayout) bindings[2], (ZImageView) bindings[3], (LinearLayout) bindings[5], (ZLinkEmotionTextView) bindings[4], (ZLinkEmotionTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to find each view.
        this.btnOne.setTag(null);
        this.btnTow.setTag(null);
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.llButtonContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Ties this binding to the root so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the -1 start value with 4, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone passes both the 7 and the 6 masks in
            // executeBindings. Bits 1 and 2 are therefore not needed.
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
        // Unknown ids return false so the caller knows this layout lacks that variable. A value of
        // the wrong type throws ClassCastException.
        if (BR.callback == variableId) {
            setCallback((ChatItemListener) variable);
        } else if (BR.msg != variableId) {
            return false;
        } else {
            setMsg((MessageForFlameSystemCard) variable);
        }
        return true;
    }

    @Override // com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding
    public void setCallback(ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 1 is only in the 7 mask, so a new callback rebinds the two button listeners
            // without redrawing the card.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override // com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardToBinding
    public void setMsg(MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized (this) {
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
        String gameShareLeftImage;
        boolean showButtons;
        MessageForSystemCard.SystemCardContentInfo cntInfo;
        SystemCardButtonInfo btnInfo = null;
        SystemCardButtonInfo secondBtnInfo;
        MessageForSystemCard.SystemCardTitleInfo titleInfo;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then leaves bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatItemListener callback = this.mCallback;
        MessageForFlameSystemCard msg = this.mMsg;
        // Example: after setCallback alone the flags are 1. 7 & 1 is nonzero, so the button infos
        // are read. 6 & 1 is zero, so the content values stay null and their views are left alone.
        if ((7 & dirtyFlags) != 0) {
            MessageForSystemCard.SystemCardInfo cardInfo = null;
            SystemCardButtonInfo secondButtonInfo;
            if (msg != null) {
                cardInfo = msg.getCardInfo();
            }
            // A null msg or a null card info leaves both button infos null, and they still go to
            // the button adapters below.
            if (cardInfo != null) {
                btnInfo = cardInfo.getFirstButtonInfo();
                secondButtonInfo = cardInfo.getSecondButtonInfo();
            } else {
                btnInfo = null;
                secondButtonInfo = null;
            }
            if ((6 & dirtyFlags) == 0) {
                gameShareLeftImage = null;
                showButtons = false;
                cntInfo = null;
                secondBtnInfo = secondButtonInfo;
                titleInfo = null;
            } else {
                MessageForSystemCard.SystemCardImageInfo imageInfo = null;
                if (cardInfo != null) {
                    showButtons = cardInfo.showButtonList();
                    imageInfo = cardInfo.getImageInfo();
                    cntInfo = cardInfo.getContentInfo();
                    titleInfo = cardInfo.getTitleInfo();
                } else {
                    showButtons = false;
                    cntInfo = null;
                    titleInfo = null;
                }
                MessageForSystemCard.GameShareMessage gameShareInfo = null;
                if (imageInfo != null) {
                    gameShareInfo = imageInfo.getGameShareMessage();
                }
                gameShareLeftImage = null;
                // The image name comes through the image info and then its game share message. A
                // null at either step leaves the name null.
                if (gameShareInfo != null) {
                    gameShareLeftImage = gameShareInfo.getLeftIconImageName();
                }
                secondBtnInfo = secondButtonInfo;
            }
        } else {
            showButtons = false;
            cntInfo = null;
            titleInfo = null;
            secondBtnInfo = null;
            gameShareLeftImage = null;
        }
        if ((7 & dirtyFlags) != 0) {
            ChatBindingAdapters.setSystemCardButtonListener(this.btnOne, msg, btnInfo, callback);
            ChatBindingAdapters.setSystemCardButtonListener(this.btnTow, msg, secondBtnInfo, callback);
        }
        if ((6 & dirtyFlags) != 0) {
            ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, cntInfo, true);
            ChatBindingAdapters.setCardDrawableNetSrcWithHolder(this.ivShareRight, gameShareLeftImage, 0);
            ChatBindingAdapters.showHide(this.llButtonContainer, showButtons);
            this.tvShareContent.setFlameCardContent(msg);
            ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, titleInfo);
            ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, titleInfo, true);
        }
    }
}
