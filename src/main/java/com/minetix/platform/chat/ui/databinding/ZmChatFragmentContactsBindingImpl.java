/*
 * Binds the contacts screen together with the three layouts it includes: the top action bar, the
 * bottom action bar and the search view. Setting the callback or the view model, or a change
 * reported by an included binding, sets a dirty bit under the lock and asks for a rebind.
 * executeBindings then pushes the callback to both bars and applies the fixed style keys on the
 * first pass. It runs the included bindings after its own work.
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

public class ZmChatFragmentContactsBindingImpl extends ZmChatFragmentContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 root, 1 clContacts, 2 top bar, 3 search, 4 list, 5 more frame, 6 bottom bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Both action bars are included directly under the root (index 0) and fill slots 2 and 6.
    sIncludes.setIncludes(0, new String[] {"zm_chat_action_bar", "zm_chat_action_bar_bottom"}, new int[] {2, 6}, new int[] {R.layout.zm_chat_action_bar, R.layout.zm_chat_action_bar_bottom});
    // The search view is included inside clContacts (index 1) and fills slot 3.
    sIncludes.setIncludes(1, new String[] {"zm_chat_view_search"}, new int[] {3}, new int[] {R.layout.zm_chat_view_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_contact_more, 5);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatFragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ZmChatFragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields, ids 0 to 2, one for each included binding; onFieldChange uses the
    // same ids.
    super(bindingComponent, root, 3
        , (ZmChatActionBarBinding) bindings[2]
        , (ZmChatActionBarBottomBinding) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (ZmChatViewSearchBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Links each included binding to this one as its container.
    setContainedBinding(this.actionBar);
    setContainedBinding(this.actionBarBottom);
    setContainedBinding(this.icSearch);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.clContacts.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns only 0x20, the first-pass bit. It then invalidates each included binding so the
      // whole tree is rebound.
      mDirtyFlags = 0x20L;
    }
    actionBar.invalidateAll();
    actionBarBottom.invalidateAll();
    icSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if it, or any of the three included bindings, still has work left.
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    if (actionBarBottom.hasPendingBindings()) {
      return true;
    }
    if (icSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only callback and viewModel are accepted; any other id returns false.
    if (BR.callback == variableId) {
      setCallback((com.minetix.platform.chat.ui.callback.ContactsCallback) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.minetix.platform.chat.ui.viewmodel.ContactsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ContactsCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Sets bit 0x8. After setCallback alone, executeBindings sees 0x8, which meets mask 0x28, so
      // both bars are updated. It does not meet 0x20, so the style keys are not set again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.ContactsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed on to each included binding as well.
    actionBar.setLifecycleOwner(lifecycleOwner);
    actionBarBottom.setLifecycleOwner(lifecycleOwner);
    icSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((ZmChatActionBarBinding) object, fieldId);
      case 1 :
        return onChangeActionBarBottom((ZmChatActionBarBottomBinding) object, fieldId);
      case 2 :
        return onChangeIcSearch((ZmChatViewSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(ZmChatActionBarBinding ActionBar, int fieldId) {
    // Only a whole-object change (BR._all) counts. It sets 0x1, which no mask in executeBindings
    // tests, so it only marks this binding pending.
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
  private boolean onChangeIcSearch(ZmChatViewSearchBinding IcSearch, int fieldId) {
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
      // Takes and clears the bits in one locked step, so a setter that runs during the pass keeps
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.callback.ContactsCallback callback = mCallback;
    com.minetix.platform.chat.ui.viewmodel.ContactsViewModel viewModel = mViewModel;
    // 0x28 is the callback bit (0x8) plus the first-pass bit (0x20). Both bars therefore get the
    // callback on the first pass and whenever it changes.
    if ((dirtyFlags & 0x28L) != 0) {
      actionBar.setCallback(callback);
      actionBarBottom.setCallback(callback);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      actionBar.setHideRight(true);
      actionBar.setTitleColorKey("contacts_title_bar_title_color");
      // The size key is resolved through getSizeKey from a skin string resource, read through the
      // root view's resources.
      actionBar.setTitleFontSizeKey(com.minetix.platform.chat.data.util.BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.v_chat_title_bar_title_size)));
      icSearch.setSearchSizeKey(com.minetix.platform.chat.data.util.BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.skin.R.string.v_conversation_search_text_size)));
      icSearch.setSearchTextColorKey("contacts_search_text_color");
      icSearch.setSearchTextHintColorKey("contacts_search_text_hint_color");
    }
    // The included bindings run after the values above are pushed to them, so they bind with the
    // new callback and style keys.
    executeBindingsOn(actionBar);
    executeBindingsOn(actionBarBottom);
    executeBindingsOn(icSearch);
  }

  /**
   * Every bit stays set until the constructor's closing invalidateAll replaces them with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): actionBarBottom
      flag 2 (0x4L): icSearch
      flag 3 (0x8L): callback
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
  //end
}
