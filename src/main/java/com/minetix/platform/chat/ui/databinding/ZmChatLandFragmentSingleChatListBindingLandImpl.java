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
 * Binding for the land variant of the layout. The inherited clMain stays null here. The root
 * ConstraintLayout is held only in the private clMainView.
 */
public class ZmChatLandFragmentSingleChatListBindingLandImpl extends ZmChatLandFragmentSingleChatListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 is the title bar include, 2 is the content include. The includes are
    // declared under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"zm_chat_land_chat_title_bar", "zm_chat_layout_chat_list_content"},
        new int[] {1, 2},
        new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_land_chat_title_bar,
            com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content});
    sViewsWithIds = null;
  }

  private final androidx.constraintlayout.widget.ConstraintLayout clMainView;
  /**
   * All bits are set until the constructor's invalidateAll, so nothing reads as clean before the
   * first full invalidate.
   */
  private long mDirtyFlags = -1L;

  public ZmChatLandFragmentSingleChatListBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ZmChatLandFragmentSingleChatListBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 counts the observed includes, which map to local field ids 0 and 1. Content comes from
    // bindings[2] and the title bar from bindings[1].
    super(bindingComponent, root, 2
        , null
        , (com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding) bindings[2]
        , (com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding) bindings[1]
        );
    setContainedBinding(this.icContent);
    setContainedBinding(this.icTitleBar);
    this.clMainView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.clMainView.setTag(null);
    // Tags the root so bind() on this view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. The 0x10 bit is part of both masks in executeBindings, so
        // everything is pushed on the next pass.
        mDirtyFlags = 0x10L;
    }
    // The includes are invalidated with this binding so their views are rebound as well.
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
    // A pending change in either include keeps the whole binding pending.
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
    // An unrecognised id leaves everything unchanged and reports false.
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
    // Only BR._all marks the include dirty. The 0x1 and 0x2 bits just keep hasPendingBindings true
    // until the next pass clears them.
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
      // Copy and reset under the lock. Bits set by a setter during this pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatListCallback callback = mCallback;
    LandSingleChatListViewModel viewModel = mViewModel;

    // 0x14 is callback plus invalidate-all. Both includes get the same callback, even when it is
    // null.
    if ((dirtyFlags & 0x14L) != 0) {
        icContent.setCallback(callback);
        icTitleBar.setCallback(callback);
    }
    // 0x18 is viewModel plus invalidate-all. Only the content include takes the view model.
    if ((dirtyFlags & 0x18L) != 0) {
        icContent.setViewModel(viewModel);
    }
    // The includes execute after receiving new values, so they bind with the current callback and
    // view model.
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
