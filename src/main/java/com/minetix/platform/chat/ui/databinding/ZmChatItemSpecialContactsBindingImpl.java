package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * Binds a ChannelInfo to the contacts row. It sets the avatar URL, the user id and the name from
 * the item. The name colour and the divider colour come from colour config.
 */
public class ZmChatItemSpecialContactsBindingImpl extends ZmChatItemSpecialContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is tvName, 2 is the divider and 3 is the included avatar.
        // The include hangs off slot 0 and fills index 3.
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

    public ZmChatItemSpecialContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must match the indices cast below, or the casts read the wrong views or
        // go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemSpecialContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, watches the included avatar binding; onFieldChange case 0 depends
        // on it.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers the avatar binding as a child, so its changes reach this binding.
        setContainedBinding(this.icChatAvatar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate views in mapBindings. They are cleared so that other
        // code can use the view tags.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.viewConversationDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough. The item block tests 0x6, so it also reruns, and the
                // colours (0x4 only) are applied.
                mDirtyFlags = 0x4L;
        }
        // The included avatar keeps its own flags, so it has to be invalidated separately.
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
        // Only BR.item is taken; any other id returns false. A value that is not a ChannelInfo
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.data.model.ChannelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfo Item) {
        // The field is read at execute time, so when the item is set several times before a
        // rebind, the last one wins.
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
        // Passed on so that the included avatar observes the same lifecycle owner.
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
        // Only a whole-object change sets 0x1. No expression here tests 0x1, so it only marks this
        // binding as pending.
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
            // The flags are taken and cleared under the lock, so changes made while views are
            // being written land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadPicUrl = null;
        com.minetix.platform.chat.data.model.ChannelInfo item = mItem;
        java.lang.String itemUserId = null;
        java.lang.String itemShowName = null;

        // 0x6 is item (0x2) combined with full refresh (0x4). A null item leaves all three strings
        // null, which clears the avatar and the name instead of keeping the old values.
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

                // The colours depend on no variable, so they are written only on a full refresh
                // (0x4). A configured key takes precedence over the resource colour.
                this.tvName.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("contacts_name_color", getColorFromResource(tvName, com.minetix.platform.chat.skin.R.color.zm_chat_color_black)));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewConversationDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("contacts_divider_color", getColorFromResource(viewConversationDivider, com.minetix.platform.chat.skin.R.color.zm_chat_color_D5D5D5))));
        }
        // Applies the avatar's pending setters in this same pass.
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
