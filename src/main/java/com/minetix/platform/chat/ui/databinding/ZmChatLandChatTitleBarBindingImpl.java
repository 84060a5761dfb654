/*
 * Writes the title string into the bar's single text view whenever the title changes or a full
 * refresh is requested. Each setter stores its value, sets a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes a snapshot of the bits, clears them and applies
 * the title. The callback is stored and flagged, but no view here reads it.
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

public class ZmChatLandChatTitleBarBindingImpl extends ZmChatLandChatTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final com.minetix.platform.chat.ui.view.text.ZTextView mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatLandChatTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots with no includes: 0 is the root and 1 is the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ZmChatLandChatTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, which is why onFieldChange has nothing to route and returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns the full-refresh bit 0x4 rather than ORing it. The 0x5 mask includes that
      // bit, so the title is written again.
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
    // Any other id returns false, and a value of the wrong type throws ClassCastException.
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No block in executeBindings tests 0x2, so a pass after only setCallback leaves the title
      // unchanged.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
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
      // Changes made during the pass set bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
    // 0x5 is title (0x1) plus full refresh (0x4). For example, after only setTitle the flags are
    // 0x1, 0x1 & 0x5 is 0x1, and the text is set; a null title writes null text.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }

  /**
   * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): callback
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
