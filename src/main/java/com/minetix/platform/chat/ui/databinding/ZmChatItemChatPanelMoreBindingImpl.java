/*
 * Concrete binding for a "more" panel entry. It holds the root LinearLayout, an ImageView and a
 * ZTextView, none of which has an id, and writes the current ChatMoreActionBean's icon resource
 * and title into them. setItem stores the bean and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings reads and clears the bits under the lock and rewrites both views when
 * either bit is set.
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

public class ZmChatItemChatPanelMoreBindingImpl extends ZmChatItemChatPanelMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no ids, the three views are found only by their binding tags, in slots 0 to 2.
    sViewsWithIds = null;
  }

  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.ImageView mboundView1;
  private final com.minetix.platform.chat.ui.view.text.ZTextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatItemChatPanelMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root, the icon and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ZmChatItemChatPanelMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because the bean is not observed for changes.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root so bind(view) can find it again.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh; it overwrites any pending item bit, which the 0x3 mask treats
      // the same way anyway.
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
    // BR.item is the only variable accepted. The value is cast unchecked, so any other type throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.minetix.platform.chat.ui.model.ChatMoreActionBean) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.minetix.platform.chat.ui.model.ChatMoreActionBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending invalidate bit rather than replacing it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Schedules executeBindings instead of running it, so several setItem calls before a frame
    // cost one rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.model.ChatMoreActionBean item = mItem;
    // 0x3 matches an item change or a full invalidate. Example: right after construction only 0x2
    // is set and mItem is null, so the check passes but the views are left unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item skips both setters, so the views keep the icon and title they already showed.
      if (item != null) {
        // getActionResId is used directly as a drawable resource id.
        this.mboundView1.setImageResource(item.getActionResId());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getTitle());
      }
    }
  }

  /**
   * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
