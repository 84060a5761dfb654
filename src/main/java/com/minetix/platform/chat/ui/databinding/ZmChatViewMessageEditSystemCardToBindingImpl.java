/*
 * Binds a MessageForEditSystemCard to a card layout made of a title row, share content text and
 * icons. The constructor has mapBindings look up the views once into a ten-slot array. It passes
 * each slot to the superclass by index, clears the tags and forces a first bind. setMsg and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, walks from msg through card info to title, content and
 * image info with a null check at each link, and pushes the results into the views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageEditSystemCardToBindingImpl extends ZmChatViewMessageEditSystemCardToBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, with the slot each one fills in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_title goes into slot 9, which the private constructor passes to the superclass as the
        // ZConstraintLayout argument.
        sViewsWithIds.put(R.id.cl_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-work bits: 0x1 means msg changed and 0x2 means a full refresh. Starting at -1 sets
     * every bit, so nothing is treated as already bound.
     */
    private long mDirtyFlags = -1L;
    public ZmChatViewMessageEditSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count. Indexes 0 to 9 match the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageEditSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[8]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[7]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[3]
            );
        // mapBindings has already located these views, so their tags are cleared before any
        // binding runs.
        this.clContent.setTag(null);
        this.clTitleContainer.setTag(null);
        this.ivShareRight.setTag(null);
        this.ivTitleLeft.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept here because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottomTitle.setTag(null);
        this.tvMidTitle.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvTopTitle.setTag(null);
        // Tags the root with this binding, so the static bind lookups can return it for the same
        // view.
        setRootTag(root);
        // Schedules the first bind even if setMsg is never called. With msg still null, every
        // derived value stays null and the views are given nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 mask in executeBindings, so
                // every view is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setMsg or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this layout lacks that variable. A
        // value of another type fails the cast with ClassCastException.
        if (BR.msg == variableId) {
            setMsg((MessageForEditSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable MessageForEditSystemCard Msg) {
        // The field is written before its bit is set, so the rebind that bit triggers reads the
        // new message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on BR.msg first, then schedules the rebind. The views change only
        // when executeBindings runs, not when this returns.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setMsg arriving mid-bind sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageForEditSystemCard msg = mMsg;
        // Every derived value starts null, so a null link anywhere in the chain leaves all later
        // values null.
        java.lang.String ivShareRightLoadCardIcon = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.GameShareMessage cardInfoImageInfoGameShareMessage = null;
        java.lang.String ivTitleLeftLoadCardIcon = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardContentInfo cardInfoContentInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardImageInfo cardInfoImageInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardInfo cardInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardTitleInfo cardInfoTitleInfo1 = null;

        // 0x3 covers both bits. With one variable, either bit re-reads the whole chain. For
        // example, after setMsg the flags are 0x1, and 0x1 & 0x3 = 1 passes.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (msg != null) {
                        // read msg.cardInfo
                        cardInfo = msg.getCardInfo();
                    }
                // If msg or its card info is null, title, content and image info all stay null.
                if (cardInfo != null) {
                    // read msg.cardInfo.contentInfo
                    cardInfoContentInfo = cardInfo.getContentInfo();
                    // read msg.cardInfo.titleInfo
                    cardInfoTitleInfo1 = cardInfo.getTitleInfo();
                    // read msg.cardInfo.imageInfo
                    cardInfoImageInfo = cardInfo.getImageInfo();
                }
                // The left title icon name comes from title info and later feeds both
                // setLoadCardIcon and showHide on ivTitleLeft.
                if (cardInfoTitleInfo1 != null) {
                    // read msg.cardInfo.titleInfo.getLeftIconImageName()
                    ivTitleLeftLoadCardIcon = cardInfoTitleInfo1.getLeftIconImageName();
                }
                if (cardInfoImageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    cardInfoImageInfoGameShareMessage = cardInfoImageInfo.getGameShareMessage();
                }
                // The right share icon is two links deeper, in the game share message of image
                // info.
                if (cardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.getRightIconImageName()
                    ivShareRightLoadCardIcon = cardInfoImageInfoGameShareMessage.getRightIconImageName();
                }
        }
        // Uses the same mask as the reads, so views are only touched when the values above were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both card adapters here receive true as their last argument.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, cardInfoContentInfo, true);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitleContainer, cardInfoTitleInfo1, true);
            this.ivShareRight.setLoadCardIcon(ivShareRightLoadCardIcon);
            this.ivTitleLeft.setLoadCardIcon(ivTitleLeftLoadCardIcon);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.ivTitleLeft, ivTitleLeftLoadCardIcon);
            // The four text views receive the whole message rather than a derived field, and they
            // are called even when msg is null.
            this.tvBottomTitle.setEditCardBottomTitle(msg);
            this.tvMidTitle.setEditCardMidTitle(msg);
            this.tvShareContent.setEditCardContent(msg);
            this.tvTopTitle.setEditCardTopTitle(msg);
        }
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
