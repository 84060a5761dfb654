/*
 * Binds the chat main sub-screen layout: a root constraint layout, a tab bar, a content frame and
 * one view-model variable. The setters and invalidateAll set dirty bits under the object's lock
 * and then ask for a rebind. executeBindings later takes and clears those bits during the binding
 * pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatFragmentChatMainSubBindingImpl extends ZmChatFragmentChatMainSubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id go into the bindings array at these slots. Slot 0 is the root, which makes
    // three slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.fl_content, 2);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatFragmentChatMainSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ZmChatFragmentChatMainSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed child fields are tracked, so onFieldChange has nothing to route. The tab bar and
    // the frame come from slots 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so only the initial-bind bit 0x2 remains and any pending
      // viewModel bit is dropped.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, so the caller knows the variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((com.minetix.platform.chat.ui.viewmodel.ChatMainSubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.ChatMainSubViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in bit 0x1, so a still-pending initial bind is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits in one locked step, so a setter that runs during the pass marks a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.viewmodel.ChatMainSubViewModel viewModel = mViewModel;
  }

  /**
   * Every bit stays set until the constructor's closing invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
