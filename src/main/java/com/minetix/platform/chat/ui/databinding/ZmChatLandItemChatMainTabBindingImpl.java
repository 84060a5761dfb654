/*
 * Binds one chat list row, built on a SwipeRevealLayout root, to a channel item, a view model and
 * four optional background resource ids. Each setter stores its value, ORs in its own dirty bit
 * and requests a rebind. executeBindings takes a snapshot of the bits and clears them. It pushes
 * item data into the included avatar binding and the text views, then picks the row background and
 * text visibility from the view model's expand observable and the item's selected state. The
 * expand observable is re-registered on every pass as local field 1, so toggling it alone triggers
 * a rebind.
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

public class ZmChatLandItemChatMainTabBindingImpl extends ZmChatLandItemChatMainTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven binding slots; slot 4 hosts the avatar include, which lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(4, new String[] {"zm_chat_avatar_layout"}, new int[] {5}, new int[] {R.layout.zm_chat_avatar_layout});
    // These ids are found by id rather than by binding tag and are placed in slots 1, 2 and 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_conversation_slide_container, 1);
    sViewsWithIds.put(R.id.fl_conversation_delete, 2);
    sViewsWithIds.put(R.id.iv_status, 10);
  }

  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ZmChatLandItemChatMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ZmChatLandItemChatMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the avatar include as id 0 and the expand
    // observable as id 1, matching onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (ZmChatAvatarLayoutBinding) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout) bindings[0]
        , (com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView) bindings[7]
        , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[6]
        , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[8]
        , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[9]
        );
    setContainedBinding(this.icChatAvatar);
    // Clears the tags that mapBindings used to locate these views.
    this.swipeItem.setTag(null);
    this.clContent.setTag(null);
    this.tvName.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvUnreadCount.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x100 is in both masks in executeBindings (0x110 and 0x1fe), so
      // every block runs on the next pass.
      mDirtyFlags = 0x100L;
    }
    // The avatar include is reset too, so a full invalidate also rebinds its own views.
    icChatAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the avatar include keeps this row pending.
    if (icChatAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id changes nothing and returns false.
    boolean variableSet = true;
    if (BR.defaultDrawableSrc == variableId) {
      setDefaultDrawableSrc((java.lang.Integer) variable);
    }
    else if (BR.defaultSmallDrawableSrc == variableId) {
      setDefaultSmallDrawableSrc((java.lang.Integer) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.minetix.platform.chat.data.model.ChannelInfoWrapper) variable);
    }
    else if (BR.selectedDrawableSrc == variableId) {
      setSelectedDrawableSrc((java.lang.Integer) variable);
    }
    else if (BR.selectedSmallDrawableSrc == variableId) {
      setSelectedSmallDrawableSrc((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each resource setter sets a bit that only the 0x1fe mask tests, so it re-runs the background
   * and visibility block but leaves the item text untouched.
   */
  public void setDefaultDrawableSrc(@Nullable java.lang.Integer DefaultDrawableSrc) {
    this.mDefaultDrawableSrc = DefaultDrawableSrc;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.defaultDrawableSrc);
    super.requestRebind();
  }

  public void setDefaultSmallDrawableSrc(@Nullable java.lang.Integer DefaultSmallDrawableSrc) {
    this.mDefaultSmallDrawableSrc = DefaultSmallDrawableSrc;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.defaultSmallDrawableSrc);
    super.requestRebind();
  }

  /**
   * Bit 0x10 is in both masks, so a new item refreshes the texts, the avatar and the background.
   */
  public void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfoWrapper Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setSelectedDrawableSrc(@Nullable java.lang.Integer SelectedDrawableSrc) {
    this.mSelectedDrawableSrc = SelectedDrawableSrc;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.selectedDrawableSrc);
    super.requestRebind();
  }

  public void setSelectedSmallDrawableSrc(@Nullable java.lang.Integer SelectedSmallDrawableSrc) {
    this.mSelectedSmallDrawableSrc = SelectedSmallDrawableSrc;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.selectedSmallDrawableSrc);
    super.requestRebind();
  }

  /**
   * Bit 0x80 only triggers the background block; the new view model's expand observable is
   * registered during that pass, not here.
   */
  public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    icChatAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcChatAvatar((ZmChatAvatarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewModelExpandObservable((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all counts; bit 0x2 falls inside the 0x1fe mask, so expanding or collapsing redoes
   * background and visibility.
   */
  private boolean onChangeViewModelExpandObservable(androidx.databinding.ObservableBoolean ViewModelExpandObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1 is in neither mask, so it only keeps hasPendingBindings true until the next pass.
   */
  private boolean onChangeIcChatAvatar(ZmChatAvatarLayoutBinding IcChatAvatar, int fieldId) {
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
      // Snapshot and clear under the lock, so a setter that races this pass keeps its bit for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer defaultDrawableSrc = mDefaultDrawableSrc;
    java.lang.Integer defaultSmallDrawableSrc = mDefaultSmallDrawableSrc;
    com.minetix.platform.chat.data.model.ChannelInfoWrapper item = mItem;
    java.lang.Integer selectedDrawableSrc = mSelectedDrawableSrc;
    java.lang.Integer selectedSmallDrawableSrc = mSelectedSmallDrawableSrc;
    com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel viewModel = mViewModel;
    // A null view model gives a null observable, and registering null for slot 1 drops the
    // listener on any earlier observable.
    androidx.databinding.ObservableBoolean viewModelExpandObservable = viewModel != null ? viewModel.getExpandObservable() : null;
    updateRegistration(1, viewModelExpandObservable);
    // 0x110 is item (0x10) plus invalidate-all (0x100). With a null item the views keep whatever
    // they showed before.
    if ((dirtyFlags & 0x110L) != 0) {
      if (item != null) {
        this.icChatAvatar.setAvatarUrl(item.getHeadPicUrl());
        this.icChatAvatar.setUserId(item.getUserId());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getShowName());
        // A non-empty draft is shown in place of the last message.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item.getDraftContent().isEmpty() ? item.getLastContent() : item.getDraftContent());
        // A positive timestamp is shown as 24-hour hours and minutes; zero or less clears the
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item.getLastTime() > 0 ? android.text.format.DateFormat.format("HH:mm", item.getLastTime()) : null);
        // Counts cap at two digits: 150 shows "99+", 7 shows "7"; 0 shows "0" but is hidden by the
        // next line.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
        this.tvUnreadCount.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
      }
    }
    // 0x1fe is every bit except the avatar include's 0x1.
    if ((dirtyFlags & 0x1feL) != 0) {
      boolean expand = viewModelExpandObservable != null && viewModelExpandObservable.get();
      boolean selected = item != null && item.getSelected();
      // Four-way choice: expanded and selected uses selectedDrawableSrc, expanded and unselected
      // uses defaultDrawableSrc, and collapsed uses the small variants. For example, a collapsed
      // unselected row takes defaultSmallDrawableSrc. A null result leaves the current background
      // in place.
      Integer src = expand ? (selected ? selectedDrawableSrc : defaultDrawableSrc) : (selected ? selectedSmallDrawableSrc : defaultSmallDrawableSrc);
      if (src != null) this.clContent.setBackgroundResource(src);
      // A collapsed row hides name, content and time; the unread count keeps the visibility set
      // from the item.
      this.tvName.setVisibility(expand ? View.VISIBLE : View.GONE);
      this.tvContent.setVisibility(expand ? View.VISIBLE : View.GONE);
      this.tvTime.setVisibility(expand ? View.VISIBLE : View.GONE);
    }
    // The avatar include executes only after receiving the URL and user id above.
    executeBindingsOn(icChatAvatar);
  }

  /**
   * Starts with all bits set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to 0x100.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icChatAvatar
      flag 1 (0x2L): viewModelExpandObservable
      flag 2 (0x4L): defaultDrawableSrc
      flag 3 (0x8L): defaultSmallDrawableSrc
      flag 4 (0x10L): item
      flag 5 (0x20L): selectedDrawableSrc
      flag 6 (0x40L): selectedSmallDrawableSrc
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
  flag mapping end*/
  //end
}
