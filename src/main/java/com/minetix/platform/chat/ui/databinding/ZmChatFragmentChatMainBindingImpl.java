/*
 * Implements the main chat fragment binding. It maps the layout into the parent's fields and wires
 * the two included action bars as child bindings. On each pass it forwards the callback into both
 * bars, and once per invalidation it sets the top bar's title color and font-size keys. Setters
 * and child-change notifications OR bits into mDirtyFlags; executeBindings snapshots and clears
 * them, applies only the matching blocks, then executes both children. invalidateAll, which the
 * constructor calls, also invalidates the children.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatFragmentChatMainBindingImpl extends ZmChatFragmentChatMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root is 0, the two tagged containers are 1 and 2, the included action
        // bars are 3 and 4 (placed inside slots 1 and 2), and the id-only views are 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"zm_chat_action_bar_main"},
            new int[] {3},
            new int[] {R.layout.zm_chat_action_bar_main});
        sIncludes.setIncludes(2, 
            new String[] {"zm_chat_action_bar_bottom"},
            new int[] {4},
            new int[] {R.layout.zm_chat_action_bar_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.fl_real_content, 8);
        sViewsWithIds.put(R.id.tab_layout_bottom, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ZmChatFragmentChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the two included bindings, which onFieldChange watches as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarMainBinding) bindings[3]
            , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Registers both bars as children of this binding before the first invalidateAll, so their
        // state is tracked through it.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.actionBarBottom);
        this.clBottomTab.setTag(null);
        // The root and the top-bar container have no public fields, so they are kept privately in
        // order to clear their tags.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. That is the bit tested for the title keys, and it is also part
                // of the callback mask 0x14, so the first pass does both.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        actionBarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since both children are executed from
        // executeBindings.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (actionBarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatMainCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside the 0x14 mask. For example, flags 0x4 give 0x4 & 0x14 = 4, so the
     * callback goes to both bars, while 0x4 & 0x10 = 0 leaves the title keys alone.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatMainCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read the value.
     */
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        actionBarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.minetix.platform.chat.ui.databinding.ZmChatActionBarMainBinding) object, fieldId);
            case 1 :
                return onChangeActionBarBottom((com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.minetix.platform.chat.ui.databinding.ZmChatActionBarMainBinding ActionBar, int fieldId) {
        // Only a whole-object change sets bit 0x1. Returning true asks for a rebind, which runs
        // executeBindingsOn for both bars again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBarBottom(com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding ActionBarBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock in one step, so a bit set by a concurrent
        // setter is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;

        // 0x14 combines the callback bit 0x4 with the invalidate bit 0x10.
        long dirtyFlagsAny = dirtyFlags & 0x14L;
        if (dirtyFlagsAny != 0) {
            this.actionBar.setCallback(callback);
            this.actionBarBottom.setCallback(callback);
        }
        // The title keys are constants, so they are set only after invalidateAll. The size key is
        // derived from the v_main_title_bar_title_size string resource through
        // BindingResourceUtil.getSizeKey.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionBar.setTitleColorKey("v_main_title_bar_title_color");
            this.actionBar.setTitleFontSizeKey(com.minetix.platform.chat.data.util.BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.v_main_title_bar_title_size)));
        }
        // Runs the children last, after they have received the callback and keys, so they apply
        // them in this pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(actionBarBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): actionBarBottom
        flag 2 (0x4L): callback
    flag mapping end*/
}
