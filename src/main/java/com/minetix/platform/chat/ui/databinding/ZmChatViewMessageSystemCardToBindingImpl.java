/*
 * Binds one MessageForSystemCard to a layout of five views: a root ConstraintLayout, a content
 * container, a right-side icon, a content text and a title text. The constructor finds the views
 * in the inflated root, clears their tags and calls invalidateAll. setMsg stores the message, sets
 * bit 0x1 of the dirty mask and asks for a rebind. executeBindings takes and clears that mask
 * under the lock, then walks msg → cardInfo → contentInfo/titleInfo/imageInfo → gameShareMessage →
 * rightIconImageName, checking for null at each step, and pushes the results into the views. Each
 * read and change of mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageSystemCardToBindingImpl extends ZmChatViewMessageSystemCardToBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table, and the five
     * entries come straight from the layout's bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings fills. Going by the casts below, index 0 is the
        // root, 1 the title text, 2 the content container, 3 the right icon and 4 the content
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[1]
            );
        // Clearing the tags mapBindings used to find the views leaves each view's tag free for
        // other code.
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last, after every view field is set, so the first binding pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping at the end. It replaces the all-ones start
                // value and passes the 0x3 test in executeBindings, so a full pass runs even if
                // setMsg is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll or setMsg until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry keyed by BR id. Any id other than BR.msg returns false, and a non-null
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForSystemCard Msg) {
        // The field is written outside the lock; only the mask is guarded.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A setMsg landing after this sets a fresh bit and
        // schedules another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one message even if setMsg runs meanwhile.
        com.minetix.platform.chat.data.model.message.MessageForSystemCard msg = mMsg;
        // Every value starts as null. If any link in the chain is null, the views receive null
        // instead of values from an earlier message.
        java.lang.String msgCardInfoImageInfoGameShareMessageRightIconImageName = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardImageInfo msgCardInfoImageInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;

        // 0x3 covers msg (0x1) and full invalidation (0x2). After setMsg alone the mask is 0x1,
        // and 0x1 & 0x3 = 1, so the chain is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }
                // Example: msg is set but getCardInfo() returns null. Then contentInfo, titleInfo,
                // imageInfo and the icon name all stay null and are passed on as null.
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


                // Only reached through a non-null imageInfo; otherwise the icon name stays null.
                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconImageName
                    msgCardInfoImageInfoGameShareMessageRightIconImageName = msgCardInfoImageInfoGameShareMessage.getRightIconImageName();
                }
        }
        // Same test as above, so the five view updates run exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, true);
            this.ivShareRight.setLoadCardIcon(msgCardInfoImageInfoGameShareMessageRightIconImageName);
            // The content view gets the whole message, which may be null, not one of the extracted
            // parts.
            this.tvShareContent.setCardContent(msg);
            // Text and UI for the title both come from the same titleInfo and are applied in this
            // order to tvShareTitle.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, msgCardInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, msgCardInfoTitleInfo, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
