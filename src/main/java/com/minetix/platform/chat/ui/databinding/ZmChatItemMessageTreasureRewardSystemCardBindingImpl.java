/*
 * Binds one chat row for a system card message to its views, including an included avatar layout,
 * from a message and a click listener. Each setter records its input in the mDirtyFlags bit mask
 * and asks for a rebind. executeBindings later takes and clears that mask, reads the message's
 * nested card data with a null check at each step, and writes only the views whose inputs changed.
 * A click on the thumb-up container goes through mCallback8 to _internalCallbackOnClick, which
 * passes the view and the current message to the listener. The avatar binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * Implements the click-listener callback interface so that the mCallback8 wrapper can route clicks
 * back into _internalCallbackOnClick.
 */
public class ZmChatItemMessageTreasureRewardSystemCardBindingImpl extends ZmChatItemMessageTreasureRewardSystemCardBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8 binding slots. The avatar layout is included under the view at
        // slot 0, and its binding object is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout"},
            new int[] {7},
            new int[] {R.layout.zm_chat_avatar_layout});
        // No view is found by id alone; every view comes from its slot position in the bindings
        // array.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.SdkImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ZmChatItemMessageTreasureRewardSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 slots. The private constructor
        // casts each slot to its view type, so the slot order must match that constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageTreasureRewardSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The avatar binding is local field 0, which
        // is the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            );
        // Registers the avatar binding as a child, so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.icChatAvatar);
        // Clears the tags the layout used to mark bound views, which leaves the view tags free
        // after mapping.
        this.icMessageContent.setTag(null);
        this.ivIcon.setTag(null);
        this.llThumbUp.setTag(null);
        this.mboundView5 = (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvThumbUpCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. executeBindings tests 0x14 for message views and
                // 0x10 for the listener, and 0x10 & 0x14 = 0x10 is nonzero, so one invalidation
                // refreshes both.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included avatar binding, so it redraws in the same pass.
        icChatAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the avatar binding count as pending for this row.
        if (icChatAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use. A variable of the wrong type fails at
        // the cast.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no view update tests that bit. The listener is read from mCallback when a
     * click happens, in _internalCallbackOnClick.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives every message-derived view through the 0x14 mask in executeBindings.
     */
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, so setting it by
     * itself changes no view.
     */
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included avatar binding.
        super.setLifecycleOwner(lifecycleOwner);
        icChatAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar binding registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcChatAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcChatAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcChatAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and is reported as handled. A change
        // to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgShowHeadPicUrl = null;
        // Copies the fields to locals so that the whole pass uses one consistent message and
        // listener.
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard msg = mMsg;
        java.lang.String msgThumbUpCountS = null;
        java.lang.String msgShowUserName = null;
        java.lang.String cardInfoShowUserInfoUserId = null;
        java.lang.String msgThumbUpIconResourceName = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo cardInfoImageInfoGameShareMessageIconInfo = null;
        java.lang.String cardInfoShowUserInfoUserNameColor = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage cardInfoImageInfoGameShareMessage = null;
        java.lang.String cardInfoImageInfoGameShareMessageIconInfoIconImageName = null;
        boolean msgShowThumbUp = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardUserInfo cardInfoShowUserInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo cardInfoImageInfo = null;

        // 0x14 is the message bit 0x4 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null message every local stays null or false, so the views are cleared.
                // For example, showThumbUp stays false, which is what the thumb-up count's
                // showHide receives.
                if (msg != null) {
                    // read msg.thumbUpCountS
                    msgThumbUpCountS = msg.thumbUpCountS();
                    // read msg.showHeadPicUrl
                    msgShowHeadPicUrl = msg.getShowHeadPicUrl();
                    // read msg.showThumbUp
                    msgShowThumbUp = msg.showThumbUp();
                    // read msg.showUserName
                    msgShowUserName = msg.getShowUserName();
                    // read msg.cardInfo
                    cardInfo = msg.getCardInfo();
                    // read msg.thumbUpIconResourceName
                    msgThumbUpIconResourceName = msg.getThumbUpIconResourceName();
                }


                // Each level is read only when its parent is non-null. A null at any step leaves
                // the deeper values null.
                if (cardInfo != null) {
                    // read cardInfo.imageInfo
                    cardInfoImageInfo = cardInfo.getImageInfo();
                    // read cardInfo.contentInfo
                    cardInfoContentInfo = cardInfo.getContentInfo();
                    // read cardInfo.showUserInfo
                    cardInfoShowUserInfo = cardInfo.getShowUserInfo();
                }


                // Follows cardInfo → imageInfo → gameShareMessage → iconInfo → iconImageName. The
                // icon info object itself is also kept for setCardIconImage.
                if (cardInfoImageInfo != null) {
                    // read cardInfo.imageInfo.gameShareMessage
                    cardInfoImageInfoGameShareMessage = cardInfoImageInfo.getGameShareMessage();
                }
                if (cardInfoShowUserInfo != null) {
                    // read cardInfo.showUserInfo.userNameColor
                    cardInfoShowUserInfoUserNameColor = cardInfoShowUserInfo.getUserNameColor();
                    // read cardInfo.showUserInfo.userId
                    cardInfoShowUserInfoUserId = cardInfoShowUserInfo.getUserId();
                }
                if (cardInfoImageInfoGameShareMessage != null) {
                    // read cardInfo.imageInfo.gameShareMessage.iconInfo
                    cardInfoImageInfoGameShareMessageIconInfo = cardInfoImageInfoGameShareMessage.getIconInfo();
                }
                if (cardInfoImageInfoGameShareMessageIconInfo != null) {
                    // read cardInfo.imageInfo.gameShareMessage.iconInfo.iconImageName
                    cardInfoImageInfoGameShareMessageIconInfoIconImageName = cardInfoImageInfoGameShareMessageIconInfo.getIconImageName();
                }
        }
        // Uses the same mask as the reads, so views are written exactly when their values were
        // just read.
        if ((dirtyFlags & 0x14L) != 0) {

            // These values go to the avatar binding, which applies them when executeBindingsOn
            // runs at the end of this method.
            this.icChatAvatar.setAvatarUrl(msgShowHeadPicUrl);
            this.icChatAvatar.setUserId(cardInfoShowUserInfoUserId);
            // Passes the card content info together with the double-bubble drawable, loaded from
            // this view's context.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.icMessageContent, cardInfoContentInfo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icMessageContent.getContext(), R.drawable.ui_hv_chat_bg_double));
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivIcon, cardInfoImageInfoGameShareMessageIconInfoIconImageName);
            this.ivIcon.setCardIconImage(cardInfoImageInfoGameShareMessageIconInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageBubbleIconResource(this.mboundView5, msgShowThumbUp, msgThumbUpIconResourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, msgShowUserName);
            this.tvName.setFontTextColor(cardInfoShowUserInfoUserNameColor);
            // Passes the whole message object instead of a single derived value.
            this.tvShareContent.setBaseCardContent(msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThumbUpCount, msgThumbUpCountS);
            // The same showThumbUp flag drives both the icon above and the visibility of this
            // count.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvThumbUpCount, msgShowThumbUp);
        }
        // The listener is attached only on a full refresh, meaning after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llThumbUp.setOnClickListener(mCallback8);
        }
        // Runs the avatar binding's pending work now, after its setters above, so the avatar
        // renders in the same pass.
        executeBindingsOn(icChatAvatar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard msg = mMsg;
        // Reads the fields at click time, so a message or listener set after the last rebind is
        // still the one used.
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no listener set, the click is ignored.
        if (callbackJavaLangObjectNull) {




            // The message passed here may be null if none has been set yet.
            callback.onSysCardThumbUpClick(callbackArg_0, msg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
