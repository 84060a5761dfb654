package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.callback.ChatListCallback;
import com.minetix.platform.chat.ui.viewmodel.LandSingleChatListViewModel;

/**
 * Binding for the default variant of the layout. Here the root ConstraintLayout is exposed as
 * clMain.
 */
public class ZmChatLandFragmentSingleChatListBindingImpl extends ZmChatLandFragmentSingleChatListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: 0 is the root, 1 is the title bar include, 2 is the content include.
    // Both includes are declared as children of slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"zm_chat_land_chat_title_bar", "zm_chat_layout_chat_list_content"},
        new int[] {1, 2},
        new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_land_chat_title_bar,
            com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ZmChatLandFragmentSingleChatListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ZmChatLandFragmentSingleChatListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the two includes, seen as ids 0 and 1 in
    // onFieldChange. Note that bindings[2] maps to content and bindings[1] to the title bar.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding) bindings[2]
        , (com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding) bindings[1]
        );
    this.clMain.setTag(null);
    setContainedBinding(this.icContent);
    setContainedBinding(this.icTitleBar);
    // Tags the root so a later bind() on this view can find this binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x10 alone is enough because both masks in executeBindings
        // include it.
        mDirtyFlags = 0x10L;
    }
    // The includes are reset too, so a full invalidate also rebinds their own views.
    icTitleBar.invalidateAll();
    icContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (icTitleBar.hasPendingBindings()) {
        return true;
    }
    if (icContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id so the caller can tell that the variable does not belong to
    // this layout.
    if (BR.callback == variableId) {
      setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.minetix.platform.chat.ui.viewmodel.LandSingleChatListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.LandSingleChatListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icTitleBar.setLifecycleOwner(lifecycleOwner);
    icContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcTitleBar((com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding) object, fieldId);
      case 1 :
        return onChangeIcContent((com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcTitleBar(com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding IcTitleBar, int fieldId) {
    // Only a whole-object change (BR._all) marks the include dirty. Other field ids are ignored
    // and return false.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter racing with this pass then sets bits for the
      // next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatListCallback callback = mCallback;
    LandSingleChatListViewModel viewModel = mViewModel;

    // 0x14 is callback (0x4) plus invalidate-all (0x10). After only setViewModel, the flags are
    // 0x8 and this block is skipped.
    if ((dirtyFlags & 0x14L) != 0) {
        icContent.setCallback(callback);
        icTitleBar.setCallback(callback);
    }
    // 0x18 is viewModel (0x8) plus invalidate-all (0x10).
    if ((dirtyFlags & 0x18L) != 0) {
        icContent.setViewModel(viewModel);
    }
    // Each include runs its pending bindings only after it has received the values above, title
    // bar first.
    ViewDataBinding.executeBindingsOn(icTitleBar);
    ViewDataBinding.executeBindingsOn(icContent);
  }
  /* flag mapping
      flag 0 (0x1L): icTitleBar
      flag 1 (0x2L): icContent
      flag 2 (0x4L): callback
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
