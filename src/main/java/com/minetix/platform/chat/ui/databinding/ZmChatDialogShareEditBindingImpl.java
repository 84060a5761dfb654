/*
 * Binds the share-edit dialog layout. It maps the inflated view tree into typed fields, forwards
 * an avatar URL and a user id to the included avatar layout, and paints the dialog's text and
 * background colors from ColorConfigImpl keys. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * runs only the blocks whose bits are set. invalidateAll sets the bit that re-runs the color block
 * and cascades to the avatar binding; the constructor calls it, so the first pass applies
 * everything.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.config.ColorConfigImpl;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatDialogShareEditBindingImpl extends ZmChatDialogShareEditBinding {

    /**
     * Describes the single include: the avatar layout sits inside the view at slot 2 (clInfo), and
     * its binding is stored at slot 7 of the 18-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"zm_chat_avatar_layout"},
            new int[] {7},
            new int[] {R.layout.zm_chat_avatar_layout});
        // Lists views found by id rather than by binding tag, each with its slot in the bindings
        // array. Slots 8 to 17 come after the tagged views (0 to 6) and the included binding (7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 8);
        sViewsWithIds.put(R.id.cl_share_title, 9);
        sViewsWithIds.put(R.id.iv_share_title_left, 10);
        sViewsWithIds.put(R.id.ll_share_title, 11);
        sViewsWithIds.put(R.id.cl_share_content, 12);
        sViewsWithIds.put(R.id.cl_edit, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.tv_edit, 15);
        sViewsWithIds.put(R.id.tv_share_content, 16);
        sViewsWithIds.put(R.id.iv_share_right, 17);
    }

    public ZmChatDialogShareEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-entry array from the two static tables.
        // The private constructor then casts each slot to its field type, so the slot numbers here
        // and in the tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogShareEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included avatar binding, which
        // onFieldChange watches as local field 0.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[6]
            , (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[8]
            , (com.minetix.platform.chat.ui.view.layout.ZFrameLayout) bindings[4]
            , (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[13]
            , (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[7]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[14]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[17]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[15]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[16]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (com.minetix.platform.chat.ui.view.layout.ZConstraintLayout) bindings[0]
            );
        // Clears the binding tags the layout left on each tagged view, now that each view is held
        // in a field.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.clContent.setTag(null);
        this.clInfo.setTag(null);
        // Makes this binding the parent of the avatar binding, so the child's changes and rebind
        // requests pass through this one.
        setContainedBinding(this.icChatAvatar);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.zclContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the colors and both avatar
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is the one that selects the color block, and it
                // is also part of both avatar masks (0xa and 0xc), so all three blocks run on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        // Cascades to the included binding, so its own views are rebuilt as well.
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
        // Pending work in the included avatar binding also counts, because that binding is
        // executed from this binding's executeBindings.
        if (icChatAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headPicUrl == variableId) {
            setHeadPicUrl((java.lang.String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which lies inside the 0xa mask. The next pass forwards the URL to the avatar
     * binding without touching the colors or the user id.
     */
    public void setHeadPicUrl(@Nullable java.lang.String HeadPicUrl) {
        this.mHeadPicUrl = HeadPicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headPicUrl);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which matches the 0xc mask. For example, flags 0x4 give 0x4 & 0xa = 0 and 0x4
     * & 0xc = 4, so only the avatar's setUserId runs.
     */
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included avatar binding.
        icChatAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcChatAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcChatAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding IcChatAvatar, int fieldId) {
        // Only a whole-object change counts. It sets bit 0x1, which no block in executeBindings
        // tests, and returning true asks for a rebind, so the child is executed again.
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
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step. A setter that runs during this pass
        // keeps its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headPicUrl = mHeadPicUrl;
        java.lang.String userId = mUserId;

        // 0xa combines headPicUrl (0x2) with the invalidate bit (0x8); 0xc combines userId (0x4)
        // with 0x8.
        long dirtyFlagsAny = dirtyFlags & 0xaL;
        long dirtyHaColorByKey = dirtyFlags & 0xcL;
        // The colors depend on no variable, so they are applied only when invalidateAll has set
        // 0x8: on the first pass and after an explicit invalidation. Each key is looked up in
        // ColorConfigImpl with the skin resource color passed as the second argument.
        if ((dirtyFlags & 0x8L) != 0) {
                this.btnLeft.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_edit_left_button_content_color", getColorFromResource(btnLeft, com.minetix.platform.chat.skin.R.color.zm_chat_color_0856bf)));
                this.btnRight.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_edit_right_button_content_color", getColorFromResource(btnRight, com.minetix.platform.chat.skin.R.color.zm_chat_color_0856bf)));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContent, androidx.databinding.adapters.Converters.convertColorToDrawable(ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_edit_share_content_bg_color", getColorFromResource(clContent, com.minetix.platform.chat.skin.R.color.zm_chat_color_abd0ec))));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_edit_user_bg_color", getColorFromResource(clInfo, com.minetix.platform.chat.skin.R.color.zm_chat_color_abd0ec))));
                this.tvName.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_edit_name_color", getColorFromResource(tvName, com.minetix.platform.chat.skin.R.color.zm_chat_color_0c5494)));
                this.tvTitle.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_edit_title_color", getColorFromResource(tvTitle, com.minetix.platform.chat.skin.R.color.zm_chat_color_5c92c0)));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zclContent, androidx.databinding.adapters.Converters.convertColorToDrawable(ColorConfigImpl.INSTANCE.getColorByKey("share_dialog_edit_bg_color", getColorFromResource(zclContent, com.minetix.platform.chat.skin.R.color.zm_chat_color_effeff))));
        }
        if (dirtyFlagsAny != 0) {
            this.icChatAvatar.setAvatarUrl(headPicUrl);
        }
        if (dirtyHaColorByKey != 0) {
            this.icChatAvatar.setUserId(userId);
        }
        // Runs the included binding after its variables were pushed, so the avatar applies them in
        // this same pass.
        executeBindingsOn(icChatAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icChatAvatar
        flag 1 (0x2L): headPicUrl
        flag 2 (0x4L): userId
        flag 3 (0x8L): null
    flag mapping end*/
}
