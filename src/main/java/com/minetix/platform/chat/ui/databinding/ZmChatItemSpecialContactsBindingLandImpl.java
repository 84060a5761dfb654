package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * Same binding as the Impl class for the LandImpl layout variant. It has identical slots, flags
 * and colour keys, so the two must change together.
 */
public class ZmChatItemSpecialContactsBindingLandImpl extends ZmChatItemSpecialContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is tvName, 2 is the divider and 3 is the included avatar, which is
        // reached through the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_avatar_layout"},
            new int[] {3},
            new int[] {R.layout.zm_chat_avatar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZmChatItemSpecialContactsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover every index that is cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemSpecialContactsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the included avatar binding, and onFieldChange routes case 0 to
        // it.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Makes the avatar a child binding, so its changes propagate up to this binding.
        setContainedBinding(this.icChatAvatar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are dropped after mapping, which frees the view tags.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.viewConversationDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 triggers both blocks, because the item block tests 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included avatar has separate flags and is invalidated on its own.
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
        if (icChatAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.data.model.ChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfo Item) {
        // mItem is read only when bindings execute, so the latest item set before the rebind is
        // the one shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included avatar on the same lifecycle owner.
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
    private boolean onChangeIcChatAvatar(com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding ICChatAvatar, int fieldId) {
        // Sets 0x1 only for a whole-object change. No block reads it, so it only leaves this
        // binding pending.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock defers concurrent changes to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadPicUrl = null;
        com.minetix.platform.chat.data.model.ChannelInfo item = mItem;
        java.lang.String itemUserId = null;
        java.lang.String itemShowName = null;

        // A null item writes null avatar URL, user id and name, which clears the row.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.headPicUrl
                    itemHeadPicUrl = item.getHeadPicUrl();
                    // read item.userId
                    itemUserId = item.getUserId();
                    // read item.showName
                    itemShowName = item.getShowName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.icChatAvatar.setAvatarUrl(itemHeadPicUrl);
            this.icChatAvatar.setUserId(itemUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // These colours are applied only on a full refresh (0x4). The config key wins over
                // the resource fallback.
                this.tvName.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("contacts_name_color", getColorFromResource(tvName, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewConversationDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("contacts_divider_color", getColorFromResource(viewConversationDivider, com.minetix.platform.chat.skin.R.color.zm_chat_color_D5D5D5))));
        }
        // The avatar's pending values are flushed together with this row.
        executeBindingsOn(icChatAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icChatAvatar
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
