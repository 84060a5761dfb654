/*
 * Binds a ChatMessage's translated tip and content into two text views and colors those views and
 * the divider from color config keys. Pending work lives in mDirtyFlags: setMsg ORs in 0x1 and
 * invalidateAll sets 0x2, and each schedules a rebind. executeBindings takes and clears the flags
 * under the object lock, sets both texts when either bit is set, and applies colors only when 0x2
 * is set. The constructor maps the layout into a five-slot array, hands the views to the base
 * class and calls invalidateAll so the first pass does everything.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageTranslateBindingImpl extends ZmChatViewMessageTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tip image is located by its id, into slot 4; slots 0 to 3 are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_tip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns 5 views, indexed the way the private constructor
     * reads them.
     */
    public ZmChatViewMessageTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are no longer needed once mapping is done, so they are cleared on each
        // tagged view; ivTip is skipped because it was found by id.
        this.mboundView0.setTag(null);
        this.tvTranslateContent.setTag(null);
        this.tvTranslateTip.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Example: this leaves the flags at 0x2, and a following setMsg makes them 0x3, so the
        // first pass sets both texts and all three colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR drops a pending 0x1 bit, but 0x2 alone still passes the
                // 0x3 test in executeBindings, so the texts are refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setMsg or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the msg variable is handled; any other id returns false and changes nothing, and a
        // value that is not a ChatMessage fails the cast with ClassCastException.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        // The field is set before the flag, so the pass that sees the 0x1 bit also reads this
        // message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is
        // registered and there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setMsg during this pass sets a fresh bit and
        // causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        java.lang.String msgTranslatedTip = null;
        java.lang.String msgTranslatedContent = null;

        // Example: after only setMsg the flags are 0x1, which passes here, so the texts refresh
        // while the color block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves both strings null, so both text views are cleared instead
                // of keeping the previous message's text.
                if (msg != null) {
                    // read msg.getTranslatedTip()
                    msgTranslatedTip = msg.getTranslatedTip();
                    // read msg.getTranslatedContent()
                    msgTranslatedContent = msg.getTranslatedContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateContent, msgTranslatedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateTip, msgTranslatedTip);
        }
        // Colors depend on no variable, so they are applied only on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each color is looked up in ColorConfigImpl by its key, together with the color read
            // from the skin resource through that view.
            this.tvTranslateContent.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_other_translated_content_color" , getColorFromResource(tvTranslateContent, com.minetix.platform.chat.skin.R.color.zm_chat_color_1A1A1A)));
            this.tvTranslateTip.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_other_translated_tip_color" , getColorFromResource(tvTranslateTip, com.minetix.platform.chat.skin.R.color.zm_chat_color_1A1A1A)));
            // The divider shows its color as a background, so the looked-up color is turned into a
            // drawable first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLine, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("message_other_translated_divider_color" , getColorFromResource(viewLine, com.minetix.platform.chat.skin.R.color.zm_chat_color_B0B0B0))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
