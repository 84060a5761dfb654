/*
 * Provides the concrete special-list binding, whose only job is to feed the included list content.
 * The root frame holds the include in slot 1, registered as the single observed local field so a
 * change inside it sets a bit here. Setters and invalidateAll set bits in mDirtyFlags and request
 * a rebind, and invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to the
 * include as well. executeBindings forwards the callback and view model when their bit or the
 * full-invalidate bit is set, then runs the include's own pass.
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

public class ZmChatFragmentSpecialChatListBindingImpl extends ZmChatFragmentSpecialChatListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains the zm_chat_layout_chat_list_content include, which mapBindings
    // builds into slot 1; no view is looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"zm_chat_layout_chat_list_content"}, new int[] {1}, new int[] {R.layout.zm_chat_layout_chat_list_content});
    sViewsWithIds = null;
  }

  // views
  private final android.widget.FrameLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatFragmentSpecialChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ZmChatFragmentSpecialChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (ZmChatLayoutChatListContentBinding) bindings[1]
        );
    // Makes icContent report its changes to this binding; they arrive through onFieldChange as
    // local field 0.
    setContainedBinding(this.icContent);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The include tracks its own dirty bits, so it needs its own invalidate as well.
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
    // Pending work in the include counts, even when this binding's bits are all clear.
    if (icContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.callback == variableId) {
      setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcContent((ZmChatLayoutChatListContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcContent(ZmChatLayoutChatListContentBinding IcContent, int fieldId) {
    // Only the catch-all id sets bit 0x1; no mask in executeBindings includes 0x1, yet the pass
    // still ends with the include's own executeBindings.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
    com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel viewModel = mViewModel;
    // 0xa is the callback bit 0x2 plus the full-invalidate bit 0x8: after setCallback only, 0x2 &
    // 0xa is 2, so the include gets the callback, null included.
    if ((dirtyFlags & 0xaL) != 0) {
      icContent.setCallback(callback);
    }
    // 0xc is the view-model bit 0x4 plus 0x8; a callback change alone gives 0x2 & 0xc = 0 and
    // leaves the include's view model untouched.
    if ((dirtyFlags & 0xcL) != 0) {
      icContent.setViewModel(viewModel);
    }
    // Runs after both forwards so the include's pass sees this pass's values.
    executeBindingsOn(icContent);
  }

  /**
   * Every bit set until the constructor's invalidateAll leaves only 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icContent
      flag 1 (0x2L): callback
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
