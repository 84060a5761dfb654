/*
 * Binds the conversation fragment layout. Its own values are only static skin keys for the
 * included search view, and it keeps no variables. Four slots are mapped: the root at 0, the
 * search and sticky header includes at 1 and 2, and the recycler view at 3. invalidateAll and
 * whole-object changes in a child set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, applies the search keys when the static bit 0x4 is set, and then flushes both children.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.data.util.BindingResourceUtil;
import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentConversationBindingImpl extends ZmChatFragmentConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Overwritten with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Both includes hang directly off the root in slot 0, rather than each having its own
        // parent slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"zm_chat_view_search", "zm_chat_conversation_sticky_header"}, new int[] {1, 2}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_search, com.minetix.platform.chat.ui.R.layout.zm_chat_conversation_sticky_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.recycler_view, 3);
    }

    public ZmChatFragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                com.minetix.platform.chat.ui.databinding.ZmChatFragmentConversationBindingImpl.mapBindings(
                        bindingComponent, 
                        root, 4, 
                        sIncludes, 
                        sViewsWithIds));
    }
    private ZmChatFragmentConversationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        // The local field count of 2 matches the two ids that onFieldChange handles, one for each
        // included binding.
        super(
                bindingComponent, 
                root, 
                2,
                (com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding) bindings[1] // icSearch,
                , (com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding) bindings[2] // icStickyHeader,
                , (androidx.recyclerview.widget.RecyclerView) bindings[3] // recyclerView
        );
        setContainedBinding(this.icSearch);
        setContainedBinding(this.icStickyHeader);
        // The root is captured after super so its tag can be cleared. setRootTag and invalidateAll
        // follow, so the first rebind sees every field assigned.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This binding's own values have only the one bit, 0x4, so invalidating it means re-applying
     * the search keys on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        icSearch.invalidateAll();
        icStickyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icSearch.hasPendingBindings()) {
            return true;
        }
        if (icStickyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored, and every id returns true, whether or not it is known.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icSearch.setLifecycleOwner(lifecycleOwner);
        icStickyHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the sticky header and id 1 is the search view, the reverse of the order they
     * are passed to super. The dirty bits follow these ids, not the field order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcStickyHeader((com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIcSearch((com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and asks for a rebind. A change to one property of the header
     * binding returns false.
     */
    private boolean onChangeIcStickyHeader(com.minetix.platform.chat.ui.databinding.ZmChatConversationStickyHeaderBinding IcStickyHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcSearch(com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding IcSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after invalidateAll the flags are 0x4, so the search size and colour keys are
     * pushed. A pass triggered only by a child change, with 0x1 or 0x2 set, skips them and just
     * flushes the children.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
                    // The size key is derived from the skin's conversation string resource, while
                    // both colour keys are fixed literals.
                    icSearch.setSearchSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.v_conversation_search_text_size)));
                    icSearch.setSearchTextColorKey("v_conversation_search_text_color");
                    icSearch.setSearchTextHintColorKey("v_conversation_search_text_hint_color");
        }
        // The children are flushed only after the keys above are set, so the search view applies
        // them in this same pass.
        executeBindingsOn(icSearch);
        executeBindingsOn(icStickyHeader);
    }
    /* flag mapping
        flag 0 (0x1L): icStickyHeader
        flag 1 (0x2L): icSearch
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
