/*
 * Binds a props exchange system card. It maps fourteen views and, whenever the message changes or
 * the binding is invalidated, walks msg → cardInfo → contentInfo → propsInfo into a get branch and
 * a lose branch, each giving a name, an image, a title and a props id. Each props id is fed back
 * into the message to obtain a per-side count string. The sender id is checked with
 * MessageUtils.isAuthor, and the resulting flag is passed to the background and title adapters.
 * setMsg marks bit 0x1 and invalidateAll sets 0x2, and executeBindings consumes both under a lock
 * in a single pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessagePropsSystemCardBindingImpl extends ZmChatViewMessagePropsSystemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_get and fl_lose are found by id into slots 12 and 13. They are handed to the
        // superclass but receive no data in executeBindings.
        sViewsWithIds.put(R.id.fl_get, 12);
        sViewsWithIds.put(R.id.fl_lose, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed views carry the per-side data: 6 and 7 show the get side's image and name, 8 and
     * 9 the lose side's, and 10 and 11 the two counts.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView10;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView11;
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView6;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView7;
    @NonNull
    private final com.minetix.platform.chat.ui.view.image.ZImageView mboundView8;
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView9;

    public ZmChatViewMessagePropsSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 to 11 are the tagged views, and 12 and 13 are the
        // id-mapped frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessagePropsSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven views go to the superclass fields, including the two id-mapped frames from slots
        // 12 and 13.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            );
        this.flContent.setTag(null);
        this.ivChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGetTitle.setTag(null);
        this.tvLoseTitle.setTag(null);
        this.tvShareTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidation bit and 0x1 is msg. Both lie in the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // msg is the only variable. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.msg == variableId) {
            setMsg((MessageForPropsSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind. The whole card is reread on the next pass, whichever part of
     * it changed.
     */
    public void setMsg(@Nullable MessageForPropsSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are snapshotted and cleared under the lock, so a setMsg that lands later
        // schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageForPropsSystemCard Msg = mMsg;
        // Every link defaults to null and authorSenderUserId to false, so any missing step yields
        // null inputs for the views it feeds.
        java.lang.String msgPropsCountMsgCardInfoContentInfoPropsInfoPropsLoseInfoPropsId = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgCardInfoContentInfoPropsInfoPropsLoseInfoImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgCardInfoContentInfoPropsInfoPropsGetInfoImageInfo = null;
        java.lang.String msgSenderUserId = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgCardInfoContentInfoPropsInfoPropsGetInfoTitleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgCardInfoContentInfoPropsInfoPropsLoseInfoTitleInfo = null;
        java.lang.String msgPropsCountMsgCardInfoContentInfoPropsInfoPropsGetInfoPropsId = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgCardInfoContentInfoPropsInfoPropsGetInfoNameInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgCardInfoContentInfoPropsInfoPropsLoseInfoNameInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgCardInfoContentInfoPropsInfoTradeIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardPropsInfoBean msgCardInfoContentInfoPropsInfoPropsGetInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardPropsInfoBean msgCardInfoContentInfoPropsInfoPropsLoseInfo = null;
        boolean authorSenderUserId = false;
        java.lang.String msgCardInfoContentInfoPropsInfoPropsGetInfoPropsId = null;
        java.lang.String msgCardInfoContentInfoPropsInfoPropsLoseInfoPropsId = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardPropsInfo msgCardInfoContentInfoPropsInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // senderUserId and cardInfo are read only when msg is present. When msg is null,
                // senderUserId stays null and isAuthor is still called with that null.
                if (Msg != null) {
                    // read msg.senderUserId
                    msgSenderUserId = Msg.getSenderUserId();
                    // read msg.cardInfo
                    msgCardInfo = Msg.getCardInfo();
                }


                // read com.minetix.platform.chat.data.util.MessageUtils.isAuthor(Msg.senderUserId)
                authorSenderUserId = com.minetix.platform.chat.data.util.MessageUtils.isAuthor(msgSenderUserId);


                if (msgCardInfo != null) {
                    // read msg.cardInfo.contentInfo
                    msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                    // read msg.cardInfo.titleInfo
                    msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                }


                if (msgCardInfoContentInfo != null) {
                    // read msg.cardInfo.contentInfo.propsInfo
                    msgCardInfoContentInfoPropsInfo = msgCardInfoContentInfo.getPropsInfo();
                }


                // propsInfo splits into the trade icon and the get and lose branches. A null
                // propsInfo leaves all three null, and every get and lose view is bound with null.
                if (msgCardInfoContentInfoPropsInfo != null) {
                    // read msg.cardInfo.contentInfo.propsInfo.tradeIconInfo
                    msgCardInfoContentInfoPropsInfoTradeIconInfo = msgCardInfoContentInfoPropsInfo.getTradeIconInfo();
                    // read msg.cardInfo.contentInfo.propsInfo.propsGetInfo
                    msgCardInfoContentInfoPropsInfoPropsGetInfo = msgCardInfoContentInfoPropsInfo.getPropsGetInfo();
                    // read msg.cardInfo.contentInfo.propsInfo.propsLoseInfo
                    msgCardInfoContentInfoPropsInfoPropsLoseInfo = msgCardInfoContentInfoPropsInfo.getPropsLoseInfo();
                }


                // Each side is read on its own, so a card that has only a get branch still fills
                // the get views while the lose views receive null.
                if (msgCardInfoContentInfoPropsInfoPropsGetInfo != null) {
                    // read msg.cardInfo.contentInfo.propsInfo.propsGetInfo.nameInfo
                    msgCardInfoContentInfoPropsInfoPropsGetInfoNameInfo = msgCardInfoContentInfoPropsInfoPropsGetInfo.getNameInfo();
                    // read msg.cardInfo.contentInfo.propsInfo.propsGetInfo.imageInfo
                    msgCardInfoContentInfoPropsInfoPropsGetInfoImageInfo = msgCardInfoContentInfoPropsInfoPropsGetInfo.getImageInfo();
                    // read msg.cardInfo.contentInfo.propsInfo.propsGetInfo.titleInfo
                    msgCardInfoContentInfoPropsInfoPropsGetInfoTitleInfo = msgCardInfoContentInfoPropsInfoPropsGetInfo.getTitleInfo();
                    // read msg.cardInfo.contentInfo.propsInfo.propsGetInfo.propsId
                    msgCardInfoContentInfoPropsInfoPropsGetInfoPropsId = msgCardInfoContentInfoPropsInfoPropsGetInfo.getPropsId();
                }
                if (msgCardInfoContentInfoPropsInfoPropsLoseInfo != null) {
                    // read msg.cardInfo.contentInfo.propsInfo.propsLoseInfo.nameInfo
                    msgCardInfoContentInfoPropsInfoPropsLoseInfoNameInfo = msgCardInfoContentInfoPropsInfoPropsLoseInfo.getNameInfo();
                    // read msg.cardInfo.contentInfo.propsInfo.propsLoseInfo.imageInfo
                    msgCardInfoContentInfoPropsInfoPropsLoseInfoImageInfo = msgCardInfoContentInfoPropsInfoPropsLoseInfo.getImageInfo();
                    // read msg.cardInfo.contentInfo.propsInfo.propsLoseInfo.propsId
                    msgCardInfoContentInfoPropsInfoPropsLoseInfoPropsId = msgCardInfoContentInfoPropsInfoPropsLoseInfo.getPropsId();
                    // read msg.cardInfo.contentInfo.propsInfo.propsLoseInfo.titleInfo
                    msgCardInfoContentInfoPropsInfoPropsLoseInfoTitleInfo = msgCardInfoContentInfoPropsInfoPropsLoseInfo.getTitleInfo();
                }
                // getPropsCount is called once per side with that side's props id, which stays
                // null when that side's info is missing. The two results feed views 10 and 11.
                if (Msg != null) {
                    msgPropsCountMsgCardInfoContentInfoPropsInfoPropsGetInfoPropsId = Msg.getPropsCount(msgCardInfoContentInfoPropsInfoPropsGetInfoPropsId);
                    msgPropsCountMsgCardInfoContentInfoPropsInfoPropsLoseInfoPropsId = Msg.getPropsCount(msgCardInfoContentInfoPropsInfoPropsLoseInfoPropsId);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // contentInfo and the author flag go to the background adapter together. This overload
            // takes a boolean, whereas the gift card bindings pass a drawable.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.flContent, msgCardInfoContentInfo, authorSenderUserId);
            this.ivChange.setCardIconImage(msgCardInfoContentInfoPropsInfoTradeIconInfo);
            // The counts go to view 10 for the get side and view 11 for the lose side, matching
            // the ids used to compute them.
            this.mboundView10.setHaveCountLanguage(msgPropsCountMsgCardInfoContentInfoPropsInfoPropsGetInfoPropsId);
            this.mboundView11.setHaveCountLanguage(msgPropsCountMsgCardInfoContentInfoPropsInfoPropsLoseInfoPropsId);
            // Views 6 and 7 show the get side's image and name. Views 8 and 9 do the same for the
            // lose side.
            this.mboundView6.setCardIconImage(msgCardInfoContentInfoPropsInfoPropsGetInfoImageInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.mboundView7, msgCardInfoContentInfoPropsInfoPropsGetInfoNameInfo);
            this.mboundView8.setCardIconImage(msgCardInfoContentInfoPropsInfoPropsLoseInfoImageInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.mboundView9, msgCardInfoContentInfoPropsInfoPropsLoseInfoNameInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvGetTitle, msgCardInfoContentInfoPropsInfoPropsGetInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvLoseTitle, msgCardInfoContentInfoPropsInfoPropsLoseInfoTitleInfo);
            // The title text is set first. The title UI adapter then applies the same titleInfo
            // together with the author flag, so both calls see identical inputs in that order.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, msgCardInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, msgCardInfoTitleInfo, authorSenderUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
