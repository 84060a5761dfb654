/*
 * Concrete binding of the chat input row. mapBindings walks the inflated tree into nine slots:
 * root 0, reply-tips container 1, included reply-tips binding 2, views found by id 3 to 7, and the
 * TextView at 8 whose click calls clickSend. A three-bit dirty word tracks the included binding
 * (0x1), the callback (0x2) and a full invalidate (0x4). executeBindings takes and clears that
 * word under the lock. When 0x2 or 0x4 is set, it rewires the send click and passes the callback
 * down, and it always runs the included binding's own pass. Invalidation, pending checks and the
 * lifecycle owner all reach the included binding too.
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

public class ZmChatViewChatInputBindingImpl extends ZmChatViewChatInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The nine include slots match the array size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include of zm_chat_view_reply_tips sits inside slot 1 and is kept as its own binding in
    // slot 2.
    sIncludes.setIncludes(1, new String[] {"zm_chat_view_reply_tips"}, new int[] {2}, new int[] {R.layout.zm_chat_view_reply_tips});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_input_cl_input, 3);
    sViewsWithIds.put(R.id.chat_input_iv_voice, 4);
    sViewsWithIds.put(R.id.chat_input_edit_text, 5);
    sViewsWithIds.put(R.id.chat_input_iv_emoji, 6);
    sViewsWithIds.put(R.id.chat_input_iv_add_more, 7);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.TextView mboundView8;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatViewChatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 9 slots, indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ZmChatViewChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, index 0, and it is the reply-tips binding handled by case 0 of
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (ZmChatViewReplyTipsBinding) bindings[2]
        , (com.minetix.platform.chat.ui.view.edit.InputEditText) bindings[5]
        );
    // This makes the included binding send its rebind requests through this binding, so both run
    // in one pass.
    setContainedBinding(this.icReplyTips);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.layoutReplyTips.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the full invalidate. Since 0x4 & 0x6 is nonzero, the next pass redoes the click
      // listener and the included callback.
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so its own pass also redoes all of its views.
    icReplyTips.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the included binding also counts as pending here.
    if (icReplyTips.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.callback is the only id accepted. A value of another type fails at the cast with a
    // ClassCastException.
    if (BR.callback == variableId) {
      setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Example: after setCallback the word holds 0x2, and the pass finds 0x2 & 0x6 = 0x2, so the
      // listener and the included callback are rewritten.
      mDirtyFlags |= 0x2L;
    }
    // This notifies listeners of the @Bindable callback property before the rebind is scheduled.
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same owner so both bindings follow one lifecycle.
    icReplyTips.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcReplyTips((ZmChatViewReplyTipsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcReplyTips(ZmChatViewReplyTipsBinding IcReplyTips, int fieldId) {
    // Only a whole-object change (BR._all) of the reply tips sets 0x1. Any other field id returns
    // false and schedules no rebind.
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
    // Reading the field once into a local means the click lambda keeps the callback current at
    // this pass, even if the field changes later.
    com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
    if ((dirtyFlags & 0x6L) != 0) {
      // A null callback removes the click listener. Otherwise each click calls clickSend on the
      // captured callback.
      this.mboundView8.setOnClickListener(callback == null ? null : v -> callback.clickSend());
    }
    // With only 0x1 set, 0x1 & 0x6 = 0, so both steps are skipped and only the included pass below
    // runs.
    if ((dirtyFlags & 0x6L) != 0) {
      icReplyTips.setCallback(callback);
    }
    // The included pass runs after its callback is set, so it binds the new value in this same
    // pass.
    executeBindingsOn(icReplyTips);
  }

  /**
   * All bits start set, so the binding counts as pending before its first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icReplyTips
      flag 1 (0x2L): callback
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
