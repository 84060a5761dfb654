/*
 * Binds a MessageForFlameSystemCard and a ChatItemListener to a card with a title, content text,
 * an icon and two buttons. The constructor maps nine view slots, passes them to the superclass,
 * clears their tags and forces a first bind. setCallback and setMsg each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and uses two
 * masks to choose which views to refresh: the buttons depend on both variables, while content,
 * icon, title and button container depend only on msg. A change to the callback alone therefore
 * touches just the two buttons.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;

public class ZmChatViewMessageFlameSystemCardFromBindingImpl extends ZmChatViewMessageFlameSystemCardFromBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, keyed to their slot index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier takes slot 8, the last of nine, and is passed up as the Barrier argument.
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 callback, 0x2 msg, 0x4 full refresh. The initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    public ZmChatViewMessageFlameSystemCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageFlameSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never has a field to react to.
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
        this.btnOne.setTag(null);
        this.btnTow.setTag(null);
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.llButtonContainer.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here because the superclass has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind. With msg and callback still null, the views get null values and a
        // false container flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 masks, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Callback is checked first, then msg. Either match returns true and any other id returns
        // false. The casts throw ClassCastException on a wrong type.
        if (BR.callback == variableId) {
            setCallback((ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((MessageForFlameSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ChatItemListener Callback) {
        // Stored before its bit is set so the triggered rebind uses the new listener.
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 passes only the 0x7 mask, so just the buttons are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x2 passes both masks, so every view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a setter called mid-bind from being
            // lost. Its new bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshots, so the whole pass uses one pair of values even if a setter runs
        // meanwhile.
        ChatItemListener callback = mCallback;
        MessageForFlameSystemCard msg = mMsg;
        com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo buttonInfoFirstButtonInfo = null;
        com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo buttonInfoSecondButtonInfo = null;
        // Stays false when msg or card info is null, which is the value later given to showHide.
        boolean llButtonContainerShow = false;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardTitleInfo cardInfoTitleInfo = null;
        java.lang.String ivShareRightSetCardDrawableNetSrcWithHolderSrcCardUrlImEmptyPlaceHolder1 = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardContentInfo cardInfoContentInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardImageInfo cardInfoImageInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.GameShareMessage cardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardInfo cardInfo = null;

        // 0x7 matches any change. Button info is read here because the buttons depend on both msg
        // and callback.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (msg != null) {
                        // read msg.cardInfo
                        cardInfo = msg.getCardInfo();
                    }
                if (cardInfo != null) {
                    // read msg.cardInfo.firstButtonInfo
                    buttonInfoFirstButtonInfo = cardInfo.getFirstButtonInfo();
                    // read msg.cardInfo.secondButtonInfo
                    buttonInfoSecondButtonInfo = cardInfo.getSecondButtonInfo();
                }


                // 0x6 matches msg or full refresh only. For example, after only setCallback the
                // flags are 0x1: 0x1 & 0x7 = 1 rebinds the buttons, while 0x1 & 0x6 = 0 skips this
                // block and the second view group.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (cardInfo != null) {
                            // read msg.cardInfo.showButtonList()
                            llButtonContainerShow = cardInfo.showButtonList();
                            // read msg.cardInfo.imageInfo
                            cardInfoImageInfo = cardInfo.getImageInfo();
                            // read msg.cardInfo.contentInfo
                            cardInfoContentInfo = cardInfo.getContentInfo();
                            // read msg.cardInfo.titleInfo
                            cardInfoTitleInfo = cardInfo.getTitleInfo();
                        }
                        // The icon name needs image info and its game share message. Either being
                        // null leaves it null.
                        if (cardInfoImageInfo != null) {
                            // read msg.cardInfo.imageInfo.gameShareMessage
                            cardInfoImageInfoGameShareMessage = cardInfoImageInfo.getGameShareMessage();
                        }
                        if (cardInfoImageInfoGameShareMessage != null) {
                            // read msg.cardInfo.imageInfo.gameShareMessage.getLeftIconImageName()
                            ivShareRightSetCardDrawableNetSrcWithHolderSrcCardUrlImEmptyPlaceHolder1 = cardInfoImageInfoGameShareMessage.getLeftIconImageName();
                        }
                }
        }
        // Each button gets msg, its own button info and the callback, so both rebind when either
        // variable changes.
        if ((dirtyFlags & 0x7L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnOne, msg, buttonInfoFirstButtonInfo, callback);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnTow, msg, buttonInfoSecondButtonInfo, callback);
        }
        // Runs only for msg or full refresh, matching the block where these values were read.
        if ((dirtyFlags & 0x6L) != 0) {

                // The content background adapter receives false as its final argument here.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, cardInfoContentInfo, false);
                // The icon name is passed together with 0 as the last argument.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardDrawableNetSrcWithHolder(this.ivShareRight, ivShareRightSetCardDrawableNetSrcWithHolderSrcCardUrlImEmptyPlaceHolder1, 0);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.llButtonContainer, llButtonContainerShow);
            // The content view receives the whole message, null included.
            this.tvShareContent.setFlameCardContent(msg);
            // Title text and title styling both come from the same title info. The text is set
            // before the styling call.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, cardInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, cardInfoTitleInfo, false);
        }
    }

    /**
     * No observable fields are registered, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
