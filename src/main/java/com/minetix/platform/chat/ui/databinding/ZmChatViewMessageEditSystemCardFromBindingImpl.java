/*
 * Binds a message to the "from" edit-system-card views. The constructor finds the views by their
 * binding tags plus one id and schedules a first pass. setMsg and invalidateAll record dirty bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, walks the message's card info, and applies a content background, title styling, two icons
 * and four texts. Any null along the message chain leaves the values derived from it null, and
 * those nulls are still handed to the views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageEditSystemCardFromBindingImpl extends ZmChatViewMessageEditSystemCardFromBinding {

    /**
     * Null because no included layout in this view tree has its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only cl_title is found by id, into slot 9; mapBindings finds slots 0 to 8 through the
        // binding tags placed in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageEditSystemCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root ConstraintLayout, 1 to 8 are the tagged views, and 9 is
        // cl_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageEditSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the superclass parameter order; for example bindings[6] is
        // clContent and bindings[3] is tvTopTitle. A local field count of 0 means no observable
        // fields are watched.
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
        // The tags were only needed for mapBindings to find the views, so they are cleared. Code
        // that reads a view's tag then gets null rather than the layout's marker.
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
        // Stores this binding on the root, so a later bind or getBinding on the same view finds
        // this instance instead of mapping again.
        setRootTag(root);
        // Schedules a first pass, so the views are set to their null-message state even if setMsg
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. A pending 0x1 is not lost, because
                // executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this returns true from construction until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers that set variables by BR id can tell that this
        // layout lacks that variable. A non-null value of the wrong type throws ClassCastException
        // at the cast.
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
            // The lock pairs with executeBindings, which reads and zeroes the flags under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the msg property before the rebind is scheduled, not after the
        // views change.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the message is not registered as an observable field, so changes
        // inside it are not seen until setMsg or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setMsg during this pass
        // sets fresh bits and triggers another pass instead of being dropped.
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

        // Mask 0x3 covers both the msg bit and the invalidateAll bit, so either one causes a full
        // re-read of the chain.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }
                // Example: with a non-null msg whose cardInfo is null, contentInfo, titleInfo,
                // imageInfo and both icon names all stay null.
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

            // The adapters receive the possibly null info objects and the constant false; the icon
            // setters may receive a null name.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, false);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitleContainer, msgCardInfoTitleInfo, false);
            this.ivShareRight.setLoadCardIcon(msgCardInfoImageInfoGameShareMessageRightIconImageName);
            this.ivTitleLeft.setLoadCardIcon(msgCardInfoTitleInfoLeftIconImageName);
            // Runs after the load with the same left icon name, so that icon's visibility follows
            // whether a name was found.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.ivTitleLeft, msgCardInfoTitleInfoLeftIconImageName);
            // The four text views get the whole message rather than single fields, so each setter
            // reads what it needs from it.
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
