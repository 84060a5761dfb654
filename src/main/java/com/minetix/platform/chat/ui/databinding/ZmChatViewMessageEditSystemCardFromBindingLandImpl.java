/*
 * Pushes a message into the nine views of the "from" edit-system-card layout. setMsg and
 * invalidateAll set bits in a dirty mask and schedule a rebind. executeBindings reads and zeroes
 * the mask under the object lock, then follows msg to cardInfo and to its content, title and image
 * parts. It applies them through ChatBindingAdapters, the icon loaders and the text setters. Each
 * nullable link is checked before it is read, so a null message still drives every view with null
 * values.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageEditSystemCardFromBindingLandImpl extends ZmChatViewMessageEditSystemCardFromBinding {

    /**
     * No included layout in this tree carries a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_title has no binding tag and is located by id into slot 9; the other bound views are
        // located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageEditSystemCardFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a ten-entry array: the root at 0, tagged views at 1 to 8, cl_title at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageEditSystemCardFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is cast to the type of the matching superclass parameter; a wrong index would
        // fail at this cast or wire the wrong view. Zero local fields means nothing is observed
        // for change notifications.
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
        // Removes the mapping tags after lookup, so the views' tags hold null.
        this.clContent.setTag(null);
        this.clTitleContainer.setTag(null);
        this.ivShareRight.setTag(null);
        this.ivTitleLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottomTitle.setTag(null);
        this.tvMidTitle.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvTopTitle.setTag(null);
        // Attaching the binding to the root lets a later lookup on that view return this instance.
        setRootTag(root);
        // Queues an initial pass, so the views are configured even before a message arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; since executeBindings tests 0x3, a pending msg bit
                // needs no separate pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.msg is accepted; any other id returns false and leaves the state unchanged.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForEditSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForEditSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Sets bit 0x1 under the same monitor that executeBindings uses to read and clear the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.msg hear of the change now, while the views update only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so this never reports a change; edits inside the
        // message need setMsg or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together, so a concurrent setMsg either lands in this pass
        // or sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg = mMsg;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardContentInfo msgCardInfoContentInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        java.lang.String msgCardInfoTitleInfoLeftIconImageName = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardImageInfo msgCardInfoImageInfo = null;
        java.lang.String msgCardInfoImageInfoGameShareMessageRightIconImageName = null;
        com.minetix.platform.chat.data.model.message.MessageForSystemCard.SystemCardInfo msgCardInfo = null;

        // Either the msg bit or the invalidate bit passes this test, and the whole chain is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null msg skips every read below, leaving all derived locals null.
                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }
                if (msgCardInfo != null) {
                    // read msg.cardInfo.contentInfo
                    msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                    // read msg.cardInfo.titleInfo
                    msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                    // read msg.cardInfo.imageInfo
                    msgCardInfoImageInfo = msgCardInfo.getImageInfo();
                }


                if (msgCardInfoTitleInfo != null) {
                    // read msg.cardInfo.titleInfo.leftIconImageName
                    msgCardInfoTitleInfoLeftIconImageName = msgCardInfoTitleInfo.getLeftIconImageName();
                }
                // gameShareMessage is read only when imageInfo exists; if it is missing, the right
                // icon name stays null.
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

            // Both adapters get the constant false and may get a null info object when the chain
            // broke earlier.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, false);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitleContainer, msgCardInfoTitleInfo, false);
            this.ivShareRight.setLoadCardIcon(msgCardInfoImageInfoGameShareMessageRightIconImageName);
            this.ivTitleLeft.setLoadCardIcon(msgCardInfoTitleInfoLeftIconImageName);
            // Sets the left icon's visibility from the same name just passed to its loader.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.ivTitleLeft, msgCardInfoTitleInfoLeftIconImageName);
            // The text setters read from the whole message, so they receive it even when cardInfo
            // is null.
            this.tvBottomTitle.setEditCardBottomTitle(msg);
            this.tvMidTitle.setEditCardMidTitle(msg);
            this.tvShareContent.setEditCardContent(msg);
            this.tvTopTitle.setEditCardTopTitle(msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
