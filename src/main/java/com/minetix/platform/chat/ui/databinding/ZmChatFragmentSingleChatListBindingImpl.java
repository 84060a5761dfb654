package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.data.util.BindingResourceUtil;
import com.minetix.platform.chat.ui.BR;

/**
 * Binding for the single chat list layout. It forwards the callback to all three includes and the
 * view model to the list content.
 */
public class ZmChatFragmentSingleChatListBindingImpl extends ZmChatFragmentSingleChatListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final android.widget.FrameLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll runs. Bit meanings are listed at the
     * end of the class.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the root frame, 1 and 2 the inner containers, and 3, 4 and 5 the action
        // bar, list content and bottom action bar. No views are looked up by id, so the id map is
        // null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"zm_chat_action_bar_bottom"}, new int[] {5}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_bottom});
        sIncludes.setIncludes(2, new String[] {"zm_chat_action_bar", "zm_chat_layout_chat_list_content"}, new int[] {3, 4}, new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar, com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content});
        sViewsWithIds = null;
    }

    public ZmChatFragmentSingleChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                com.minetix.platform.chat.ui.databinding.ZmChatFragmentSingleChatListBindingImpl.mapBindings(
                        bindingComponent, 
                        root, 6, 
                        sIncludes, 
                        sViewsWithIds));
    }
    private ZmChatFragmentSingleChatListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        // Three local fields, one per include, matching onFieldChange.
        super(
                bindingComponent, 
                root, 
                3,
                (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) bindings[3] // actionBar,
                , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding) bindings[5] // actionBarBottom,
                , (com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding) bindings[4] // icContent
        );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.actionBarBottom);
        setContainedBinding(this.icContent);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Static bit only. setCallback and setViewModel add 0x8 and 0x10.
            mDirtyFlags = 0x20L;
        }
        // All three includes keep their own dirty flags, so each is invalidated.
        actionBar.invalidateAll();
        icContent.invalidateAll();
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (icContent.hasPendingBindings()) {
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
            if (com.minetix.platform.chat.ui.BR.callback == variableId) {
                setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
            }
            else if (com.minetix.platform.chat.ui.BR.viewModel == variableId) {
                setViewModel((com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The callback is only read in executeBindings. Setting it marks bit 0x8 and schedules that
     * pass.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is consumed only by the 0x30 check that feeds icContent.
     */
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        icContent.setLifecycleOwner(lifecycleOwner);
        actionBarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) object, fieldId);
            case 1 :
                return onChangeIcContent((com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding) object, fieldId);
            case 2 :
                return onChangeActionBarBottom((com.minetix.platform.chat.ui.databinding.ZmChatActionBarBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcContent(com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding IcContent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass lands in the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once, so every include gets the same values in this pass.
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
        com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel viewModel = mViewModel;

        // 0x28 is the callback bit plus the static bit. All three includes get the same callback,
        // null included.
        if ((dirtyFlags & 0x28L) != 0) {
                    actionBar.setCallback(callback);
                    actionBarBottom.setCallback(callback);
                    icContent.setCallback(callback);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    actionBar.setHideRight(true);
                    actionBar.setTitleColorKey("v_chat_title_bar_title_color");
                    actionBar.setTitleFontSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.v_chat_title_bar_title_size)));
                // The background color is looked up by key in ColorConfigImpl, with the skin's
                // zm_chat_bg_color passed as the fallback. It is evaluated only on a full
                // invalidate.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("v_chat_bg_color", getColorFromResource(mboundView2, com.minetix.platform.chat.skin.R.color.zm_chat_bg_color))));
        }
        // 0x30 is the view-model bit 0x10 plus the static bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
                    icContent.setViewModel(viewModel);
        }
        // Children run after receiving this pass's values.
        executeBindingsOn(actionBar);
        executeBindingsOn(icContent);
        executeBindingsOn(actionBarBottom);
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): icContent
        flag 2 (0x4L): actionBarBottom
        flag 3 (0x8L): callback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static bindings
    flag mapping end*/
}
