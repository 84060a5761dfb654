/*
 * Binds the landscape contacts fragment layout by mapping its view tree into six slots, exposing
 * the included action bar and search bindings through the superclass fields, and pushing a
 * callback and fixed skin keys into those child bindings. Setters and whole-object changes in a
 * child OR bits into mDirtyFlags under the instance lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the flags in one step and runs only the
 * branches whose bits are set. The children are flushed after this binding writes its own values,
 * so they see the new callback and keys in the same pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.data.util.BindingResourceUtil;
import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentContactsBindingLandImpl extends ZmChatFragmentContactsBinding {

    /**
     * Records which include tags sit under which bound parent: slot 0 holds the action bar at slot
     * 2, and slot 1 holds the search view at slot 3. mapBindings uses this to put each included
     * binding into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives fixed slots to views found by id that carry no binding expression: the recycler view
     * at 4 and the more-contacts frame at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * only the static-bindings bit, 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"zm_chat_action_bar"}, new int[] {2}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar});
        sIncludes.setIncludes(1, new String[] {"zm_chat_view_search"}, new int[] {3}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.recycler_view, 4);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.fl_contact_more, 5);
    }

    /**
     * mapBindings walks root and fills a six-element array indexed as in the two static tables,
     * and the private constructor then unpacks that array.
     */
    public ZmChatFragmentContactsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                com.minetix.platform.chat.ui.databinding.ZmChatFragmentContactsBindingLandImpl.mapBindings(
                        bindingComponent, 
                        root, 6, 
                        sIncludes, 
                        sViewsWithIds));
    }
    private ZmChatFragmentContactsBindingLandImpl(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        // The local field count of 3 matches the three child ids that onFieldChange handles.
        // actionBarBottom is passed as null because the include table gives it no slot in this
        // layout.
        super(
                bindingComponent, 
                root, 
                3,
                (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) bindings[2] // actionBar,
                , null // actionBarBottom,
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1] // clContacts,
                , (android.widget.FrameLayout) bindings[5] // flContactMore,
                , (com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding) bindings[3] // icSearch,
                , (androidx.recyclerview.widget.RecyclerView) bindings[4] // recyclerView
        );
        // Each include is registered as a contained binding so that this binding acts as its
        // container when the include changes or rebinds.
        setContainedBinding(this.actionBar);
        // The tags placed on bound views for mapping are cleared once the views have been
        // captured.
        this.clContacts.setTag(null);
        setContainedBinding(this.icSearch);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last because it
        // schedules the first executeBindings, which needs every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced with the static bit rather than ORed with it. Because 0x20 is also
     * part of the 0x28 mask, the next pass re-pushes the callback along with the static keys.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        icSearch.invalidateAll();
        requestRebind();
    }

    /**
     * The method checks this binding's own flags under the lock first, then each child, so a
     * rebind still pending in a child counts as pending here too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (icSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id other than callback or viewModel, so
     * the caller can tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (com.minetix.platform.chat.ui.BR.callback == variableId) {
                setCallback((com.minetix.platform.chat.ui.callback.ContactsCallback) variable);
            }
            else if (com.minetix.platform.chat.ui.BR.viewModel == variableId) {
                setViewModel((com.minetix.platform.chat.ui.viewmodel.ContactsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x8 falls inside the 0x28 mask in executeBindings, so the next pass hands this callback
     * to the action bar.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ContactsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.minetix.platform.chat.ui.BR.callback);
        super.requestRebind();
    }
    /**
     * Only stores the reference: unlike setCallback, it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The owner is forwarded so that both includes observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        icSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 map to the action bar, the search view and the bottom bar. A true
     * return marks the change as needing a rebind, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) object, fieldId);
            case 1 :
                return onChangeIcSearch((com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding) object, fieldId);
            case 2 :
                return onChangeActionBarBottom((com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit. A change to one property of the child
     * returns false and leaves the flags as they were.
     */
    private boolean onChangeActionBar(com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding ActionBar, int fieldId) {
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
    private boolean onChangeActionBarBottom(com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding ActionBarBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a setter called during binding sets
     * bits for the next pass instead of losing them. Example: right after construction the flags
     * are 0x20, so both branches run. A later setCallback alone leaves 0x8, which matches 0x28 but
     * not 0x20, so only the callback is pushed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ContactsCallback callback = mCallback;

        if ((dirtyFlags & 0x28L) != 0) {
                    actionBar.setCallback(callback);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    actionBar.setHideRight(true);
                    actionBar.setTitleColorKey("contacts_title_bar_title_color");
                    // The title size key is resolved from a skin string resource through
                    // BindingResourceUtil on each static pass, while the colour key is a fixed
                    // literal.
                    actionBar.setTitleFontSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.h_contacts_title_bar_title_size)));
                    actionBar.setTitleTopMargin(0);

                    icSearch.setSearchSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.h_contacts_search_text_size)));
                    icSearch.setSearchTextColorKey("contacts_search_text_color");
                    icSearch.setSearchTextHintColorKey("contacts_search_text_hint_color");
        }
        // The children are flushed after their setters above have run, so they render with the
        // values from this pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(icSearch);
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): icSearch
        flag 2 (0x4L): actionBarBottom
        flag 3 (0x8L): callback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static bindings
    flag mapping end*/
}
