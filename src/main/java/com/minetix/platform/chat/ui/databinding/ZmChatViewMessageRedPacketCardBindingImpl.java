/*
 * Binds a red-packet system card message to a card made of a root constraint layout, a
 * frame-animation image, an icon and three text views. setMsg stores the message, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll, which the constructor calls, sets bit 0x2.
 * executeBindings takes and clears the dirty bits under the lock. It then walks msg, cardInfo,
 * contentInfo, imageInfo, gameShareMessage and iconInfo with a null check at each link, and pushes
 * the results into the views through ChatBindingAdapters and the views' own setters.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageRedPacketCardBindingImpl extends ZmChatViewMessageRedPacketCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout boundLayout;

    public ZmChatViewMessageRedPacketCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, filled as the private constructor casts them: 0 is the root
        // layout, 1 the icon, 2 the frame image, and 3 to 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageRedPacketCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange returning false;
        // the view casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            );
        // Clears the lookup tag each view carried once mapBindings has found it.
        this.ivFrame.setTag(null);
        this.ivIcon.setTag(null);
        this.boundLayout = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareContentDesc.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view even before setMsg is called; with msg still
        // null, each derived value keeps its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard Msg) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new message.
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
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a setter racing with this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // msg
        com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard Msg = mMsg;
        // msg != null
        boolean MsgJavaLangObjectNull = false;
        // msg.canClaim
        boolean msgCanClaim = false;
        // msg.cardInfo.imageInfo.gameShareMessage.iconInfo
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgCardInfoIconInfo = null;
        // msg.cardInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        // msg.cardInfo.imageInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgCardInfoImageInfo = null;
        // msg.cardInfo.imageInfo.gameShareMessage
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        // msg.cardInfo.contentInfo
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardInfoContentInfo = null;
        // msg.cardInfo.contentInfo.contentBgName
        java.lang.String msgCardInfoContentInfoContentBgName = null;
        // msg.cardInfo.contentInfo.contentDescribe
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgCardInfoContentInfoContentDescribe = null;
        // msg.cardInfo.imageInfo.gameShareMessage != null
        boolean msgCardInfoImageInfoGameShareMessageJavaLangObjectNull = false;

        // 0x3 covers the msg bit 0x1 and the invalidate bit 0x2: after the constructor, the flags
        // are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // read msg != null
                MsgJavaLangObjectNull = (Msg) != (null);
            // With a null msg, canClaim stays false and cardInfo stays null, which leaves every
            // later value null or false.
            if (MsgJavaLangObjectNull) {




                // read msg.canClaim
                msgCanClaim = Msg.canClaim();


                // read msg.cardInfo
                msgCardInfo = Msg.getCardInfo();
            }
            if (msgCardInfo != null) {


                // read msg.cardInfo.contentInfo
                msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                // read msg.cardInfo.imageInfo
                msgCardInfoImageInfo = msgCardInfo.getImageInfo();
            }
            if (msgCardInfoImageInfo != null) {


                // read msg.cardInfo.imageInfo.gameShareMessage
                msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
            }
            // The presence test on gameShareMessage is made only for a non-null msg; otherwise it
            // keeps its false default and iconInfo is never read.
            if (MsgJavaLangObjectNull) {


                // read msg.cardInfo.imageInfo.gameShareMessage != null
                msgCardInfoImageInfoGameShareMessageJavaLangObjectNull = (msgCardInfoImageInfoGameShareMessage) != (null);
            }
            if (msgCardInfoContentInfo != null) {
                // read msg.cardInfo.contentInfo.contentDescribe
                msgCardInfoContentInfoContentDescribe = msgCardInfoContentInfo.getContentDescribe();
                // read msg.cardInfo.contentInfo.contentBgName
                msgCardInfoContentInfoContentBgName = msgCardInfoContentInfo.getContentBgName();
            }
            // iconInfo is fetched only when gameShareMessage exists, so tvCount receives null
            // whenever any link of the chain is missing.
            if (msgCardInfoImageInfoGameShareMessageJavaLangObjectNull) {


                // read msg.cardInfo.imageInfo.gameShareMessage.iconInfo
                msgCardInfoIconInfo = msgCardInfoImageInfoGameShareMessage.getIconInfo();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The frame, the icon and the first text view get the whole message, possibly null.
            // The background gets only the background name and canClaim, and the description view
            // gets only the contentDescribe object.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageRedPacketFrames(this.ivFrame, Msg);
            this.ivIcon.setRedPacketIcon(Msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatRedCardBackground(this.boundLayout, msgCardInfoContentInfoContentBgName, msgCanClaim);
            this.tvCount.setGoldenEggCountContent(msgCardInfoIconInfo);
            this.tvShareContent.setBaseCardContent(Msg);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvShareContentDesc, msgCardInfoContentInfoContentDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
