/*
 * Keeps the "to" card layout in step with msg and callback. The flag scheme, view slots and
 * adapter calls match the From landscape binding, except that true is passed to the content
 * background and title styling adapters. Setters record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits, then reads msg.cardInfo and its nested
 * parts with null checks. Button listeners follow both variables, while the other views follow msg
 * only.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageFlameSystemCardToBindingImpl extends ZmChatViewMessageFlameSystemCardToBinding  {

    /**
     * Null because no included layouts have to be mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding tag, so it is found by id and placed in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    /**
     * The root from slot 0, kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageFlameSystemCardToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 9 slots before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageFlameSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 title, 2 content container, 3 image, 4 content text, 5 button row, 6 and 7
        // buttons, 8 barrier; 0 observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1]
            );
        // Clears the tags that mapping used to find these views, now that each view is held in a
        // field.
        this.btnOne.setTag(null);
        this.btnTow.setTag(null);
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.llButtonContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Registers this binding on the root so that a later bind() on that view can find it.
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags becomes 0x4, overwriting its all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both the 0x7 and 0x6 masks, so one bit is enough to refresh every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, the 0x4 from invalidateAll included, is still waiting to be
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than callback and msg and sets nothing; a value of the wrong
        // type for a known id fails at the cast.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback bit feeds only the 0x7 branch, meaning the two button listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // The msg bit is in both masks, so every view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs mid-bind sets new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg = mMsg;
        // These defaults (null, false) are what the adapters receive when msg or a nested part is
        // null.
        java.lang.String msgCardInfoImageInfoGameShareMessageLeftIconImageName = null;
        boolean msgCardInfoShowButtonList = false;
        com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo safeUnboxMsgCardInfoFirstButtonInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardImageInfo msgCardInfoImageInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo msgCardInfoSecondButtonInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardInfo msgCardInfo = null;

        // Example: after setMsg with a message whose cardInfo is null, dirtyFlags is 0x2. Both
        // branches run, every read stays null, and showHide gets false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }


                if (msgCardInfo != null) {
                    // read msg.cardInfo.firstButtonInfo
                    safeUnboxMsgCardInfoFirstButtonInfo = msgCardInfo.getFirstButtonInfo();
                }


                if (msgCardInfo != null) {
                    // read msg.cardInfo.secondButtonInfo
                    msgCardInfoSecondButtonInfo = msgCardInfo.getSecondButtonInfo();
                }

            // Entered when msg changed or after invalidateAll, never for a callback change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (msgCardInfo != null) {
                    // read msg.cardInfo.showButtonList
                    msgCardInfoShowButtonList = msgCardInfo.showButtonList();
                    // read msg.cardInfo.imageInfo
                    msgCardInfoImageInfo = msgCardInfo.getImageInfo();
                    // read msg.cardInfo.contentInfo
                    msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                    // read msg.cardInfo.titleInfo
                    msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                }


                if (msgCardInfoImageInfo != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage
                    msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
                }


                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.leftIconImageName
                    msgCardInfoImageInfoGameShareMessageLeftIconImageName = msgCardInfoImageInfoGameShareMessage.getLeftIconImageName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both buttons are rebuilt from msg, their button info and callback whenever any flag
            // is set, including when the button info is null.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnOne, msg, safeUnboxMsgCardInfoFirstButtonInfo, callback);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnTow, msg, msgCardInfoSecondButtonInfo, callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes true here and in setSystemCardTitleUI, while the From binding passes false.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, true);
            // The icon name is null unless imageInfo and gameShareMessage are both present; the
            // last argument is 0.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardDrawableNetSrcWithHolder(this.ivShareRight, msgCardInfoImageInfoGameShareMessageLeftIconImageName, 0);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.llButtonContainer, msgCardInfoShowButtonList);
            // Gets the whole msg, which may be null, not a field taken from cardInfo.
            this.tvShareContent.setFlameCardContent(msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, msgCardInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, msgCardInfoTitleInfo, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
