/*
 * Binds the group list screen and its two included action bars. setCallback sets a dirty bit under
 * the lock and asks for a rebind. On the binding pass the callback is pushed to both bars, and the
 * first pass also hides the top bar's right side and sets its title size key. The included
 * bindings run last.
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

public class ZmChatFragmentGroupListBindingImpl extends ZmChatFragmentGroupListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 root, 1 top bar, 2 bottom bar, 3 list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"zm_chat_action_bar", "zm_chat_action_bar_bottom"}, new int[] {1, 2}, new int[] {R.layout.zm_chat_action_bar, R.layout.zm_chat_action_bar_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatFragmentGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ZmChatFragmentGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields, ids 0 and 1, one for each action bar; these match the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ZmChatActionBarBinding) bindings[1]
        , (ZmChatActionBarBottomBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    setContainedBinding(this.actionBar);
    setContainedBinding(this.actionBarBottom);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the first-pass bit 0x8 is kept, and both bars are invalidated so they rebind too.
      mDirtyFlags = 0x8L;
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
    // callback is the only accepted variable; any other id returns false.
    if (BR.callback == variableId) {
      setCallback((com.minetix.platform.chat.ui.callback.ContactsCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ContactsCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Sets bit 0x4. When only this bit is set, 0x4 & 0xc is nonzero, so both bars are updated.
      // 0x4 & 0x8 is zero, so the title settings stay as they are.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both bars get the same lifecycle owner as this binding.
    actionBar.setLifecycleOwner(lifecycleOwner);
    actionBarBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((ZmChatActionBarBinding) object, fieldId);
      case 1 :
        return onChangeActionBarBottom((ZmChatActionBarBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(ZmChatActionBarBinding ActionBar, int fieldId) {
    // A whole-object change sets 0x1, which no mask in executeBindings tests, so it only marks
    // this binding pending.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionBarBottom(ZmChatActionBarBottomBinding ActionBarBottom, int fieldId) {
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
      // The bits are read and cleared in one locked step, so a setter that runs during the pass
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.callback.ContactsCallback callback = mCallback;
    // 0xc is the callback bit (0x4) plus the first-pass bit (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      actionBar.setCallback(callback);
      actionBarBottom.setCallback(callback);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      actionBar.setHideRight(true);
      // The title size key is resolved through getSizeKey from a skin string resource.
      actionBar.setTitleFontSizeKey(com.minetix.platform.chat.data.util.BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.v_chat_title_bar_title_size)));
    }
    // Runs after the values above are pushed, so each bar binds with the new callback and title
    // settings.
    executeBindingsOn(actionBar);
    executeBindingsOn(actionBarBottom);
  }

  /**
   * Every bit stays set until the constructor's closing invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): actionBarBottom
      flag 2 (0x4L): callback
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
