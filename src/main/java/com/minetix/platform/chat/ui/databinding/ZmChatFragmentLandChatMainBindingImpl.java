/*
 * Builds the concrete binding for the landscape chat main layout: mapBindings fills an eight-slot
 * array from the inflated tree, and the constructor hands six slots to the base type and keeps the
 * root and one text view. mDirtyFlags holds the state; each setter sets one bit and requests a
 * rebind, and executeBindings takes and clears the bits under the object's lock. Only the callback
 * bit or the full-invalidate bit makes the pass rebuild the three click listeners, so a view-model
 * change by itself leaves the views as they are.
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

public class ZmChatFragmentLandChatMainBindingImpl extends ZmChatFragmentLandChatMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id get slots 1, 3, 5 and 6; slots 0, 2, 4 and 7 are filled from binding tags,
    // which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_tab, 1);
    sViewsWithIds.put(R.id.rv_tab, 3);
    sViewsWithIds.put(R.id.fl_content, 5);
    sViewsWithIds.put(R.id.space, 6);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.TextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatFragmentLandChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ZmChatFragmentLandChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.Space) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.ivMore.setTag(null);
    this.flClose.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every bit with 0x4 alone; since executeBindings tests 0x5, this still makes the
      // first pass attach the listeners.
      mDirtyFlags = 0x4L;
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
    // Returns false for any id other than callback and viewModel, so generic callers can tell the
    // variable is not part of this layout.
    if (BR.callback == variableId) {
      setCallback((com.minetix.platform.chat.ui.callback.LandChatMainCallback) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.LandChatMainCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies outside the 0x5 mask, so a view-model change alone triggers a pass that
      // applies nothing.
      mDirtyFlags |= 0x2L;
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
    synchronized(this) {
      // Copying and zeroing inside one lock means a setter arriving mid-pass sets fresh bits for
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.callback.LandChatMainCallback callback = mCallback;
    com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel viewModel = mViewModel;
    // Example: after setCallback only, dirtyFlags is 0x1 and 0x1 & 0x5 is 1, so listeners are
    // rebuilt; after setViewModel only, 0x2 & 0x5 is 0 and the block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null callback removes each listener; otherwise each lambda captures this pass's
      // callback, so a later setCallback reaches the views only after another pass.
      this.mboundView2.setOnClickListener(callback == null ? null : v -> callback.clickExpand());
      this.ivMore.setOnClickListener(callback == null ? null : v -> callback.clickMore(v));
      this.flClose.setOnClickListener(callback == null ? null : v -> callback.clickClose());
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
