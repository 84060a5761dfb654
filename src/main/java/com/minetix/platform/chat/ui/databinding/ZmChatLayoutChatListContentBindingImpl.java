/*
 * Connects the chat list layout's views to a ChatListCallback and a BaseChatListViewModel, and
 * tracks what has changed in a bit mask of dirty flags. Setters and observable change events set
 * bits and request a rebind. executeBindings later takes and clears the mask under the object
 * lock, then updates only the views whose bit groups are set. The view model's new-message count
 * and bottom springboard status are watched as ObservableInt fields. A click on the new-message
 * text view is routed through a numbered listener to the callback's clickNewMessage. Both included
 * input bindings are invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatLayoutChatListContentBindingImpl extends ZmChatLayoutChatListContentBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * Index 2 of the bindings array, the bottom input LinearLayout, holds two included layouts,
     * which are stored in slots 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array that mapBindings fills: slots 0 to 2 hold tagged
        // views, 3 and 4 the included bindings, and 5 to 10 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"zm_chat_view_chat_input_no", "zm_chat_view_chat_input"},
            new int[] {3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input});
        // Views found by id are mapped to their slots; no bound expression below touches them, so
        // they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.content_view, 5);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.rv_chat, 6);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_container, 7);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_emotion, 8);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_addition, 9);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_voice, 10);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ZmChatLayoutChatListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once; the private constructor then casts each slot
        // of the returned array into a base class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmChatLayoutChatListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, which match the cases in onFieldChange.
        // Slot 0 is the root PanelSwitchLayout and slot 1 is the new-message text view.
        super(bindingComponent, root, 4
            , (com.minetix.android.panel.view.content.RelativeContentContainer) bindings[5]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding) bindings[4]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[9]
            , (com.minetix.android.panel.view.panel.PanelContainer) bindings[7]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[8]
            , (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[10]
            , (com.minetix.platform.chat.ui.view.AutoHidePanelRecyclerView) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            );
        // Links both included bindings to this one as children, so their work is tied into this
        // binding's rebind cycle.
        setContainedBinding(this.icChatInput);
        setContainedBinding(this.icChatInputNo);
        // Clears the tags that were used to locate these views during mapBindings.
        this.llInputBottom.setTag(null);
        this.panelSwitchLayout.setTag(null);
        this.tvChatHaveNewMessage.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Called last, so that the first pass sees the full-refresh bit and both includes are
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask that executeBindings tests
                // (0x62, 0x68, 0x50 and 0x40), so this bit alone makes the next pass recompute
                // every binding, and any bits dropped here are still covered.
                mDirtyFlags = 0x40L;
        }
        icChatInputNo.invalidateAll();
        icChatInput.invalidateAll();
        // Schedules executeBindings instead of running it now; several calls before the pass
        // collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the include bits 0x1 and 0x4 that no mask
            // in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock first; the includes are asked only
        // after the lock is released.
        if (icChatInputNo.hasPendingBindings()) {
            return true;
        }
        if (icChatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any id this layout does not declare, so
        // the caller knows the variable was not taken. A wrong-typed object for a known id fails
        // at the cast.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x10 only appears in mask 0x50, so a callback change pushes the callback into
            // icChatInput again and touches no other view.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding as an Observable, then schedules the rebind.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in masks 0x62 and 0x68. A new view model therefore re-reads both
            // observables and moves the listeners off those of the previous model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so that lifecycle-aware data inside them is
        // observed with this screen's lifecycle.
        icChatInputNo.setLifecycleOwner(lifecycleOwner);
        icChatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true asks the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcChatInput((com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNewMessageCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIcChatInputNo((com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelBottomSpringboardStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcChatInput(com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputBinding IcChatInput, int fieldId) {
        // Only BR._all, which an ObservableInt reports on set, marks the slot dirty; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewMessageCount(androidx.databinding.ObservableInt ViewModelNewMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: setting a new count on the view model's ObservableInt arrives here
                    // with BR._all and sets 0x2, and the next pass takes the 0x62 branch to update
                    // the text view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcChatInputNo(com.minetix.platform.chat.ui.databinding.ZmChatViewChatInputNoBinding IcChatInputNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomSpringboardStatus(androidx.databinding.ObservableInt ViewModelBottomSpringboardStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 feeds the visibility branch, mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock; changes that arrive while the views
            // update set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBottomSpringboardStatusGetZeroViewModelBottomSpringboardStatusToDoRemoving = false;
        int viewModelNewMessageCount = 0;
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
        androidx.databinding.ObservableInt viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount = null;
        androidx.databinding.ObservableInt viewModelBottomSpringboardStatus_androidxDatabindingObservableIntViewModelBottomSpringboardStatus = null;
        int viewModelBottomSpringboardStatusGetZeroViewModelBottomSpringboardStatusToDoRemovingInt0 = 0;
        com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;

        // 0x6a = 0x40 | 0x20 | 0x8 | 0x2. The view model is read only on a full refresh, a new
        // view model, or a change in either observable.
        if ((dirtyFlags & 0x6aL) != 0) {


            // 0x62 = 0x40 | 0x20 | 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newMessageCount
                    viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount = viewModel.getNewMessageCount();
                }
                // Moves slot 1's listener to the current ObservableInt. With no view model, null
                // is passed, the slot is unregistered and the count stays 0.
                updateRegistration(1, viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount);


                if (viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount != null) {
                    // read viewModel.newMessageCount.get()
                    viewModelNewMessageCount = viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomSpringboardStatus
                        viewModelBottomSpringboardStatus_androidxDatabindingObservableIntViewModelBottomSpringboardStatus = viewModel.getBottomSpringboardStatus();
                    }
                    // Slot 3 works the same way; with no view model or a null observable the
                    // status stays 0, so the test below yields true.
                    updateRegistration(3, viewModelBottomSpringboardStatus_androidxDatabindingObservableIntViewModelBottomSpringboardStatus);


                    if (viewModelBottomSpringboardStatus_androidxDatabindingObservableIntViewModelBottomSpringboardStatus != null) {
                        // read viewModel.bottomSpringboardStatus.get()
                        viewModelBottomSpringboardStatusGetZeroViewModelBottomSpringboardStatusToDoRemovingInt0 = viewModelBottomSpringboardStatus_androidxDatabindingObservableIntViewModelBottomSpringboardStatus.get();
                    }


                    // read viewModel.bottomSpringboardStatus.get() >= 0
                    viewModelBottomSpringboardStatusGetZeroViewModelBottomSpringboardStatusToDoRemoving = (viewModelBottomSpringboardStatusGetZeroViewModelBottomSpringboardStatusToDoRemovingInt0) >= (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs on a full refresh or a callback change (0x50 = 0x40 | 0x10); a null callback is
            // passed on as well.
            this.icChatInput.setCallback(callback);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener and the text color depend on no variable, so they are set only on a
            // full refresh (0x40).
            this.tvChatHaveNewMessage.setOnClickListener(mCallback16);
            // getColorByKey receives the skin resource color as its second argument.
            this.tvChatHaveNewMessage.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_has_new_message_text_color", getColorFromResource(this.tvChatHaveNewMessage, com.minetix.platform.chat.skin.R.color.zm_chat_color_1A1A1A)));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives 0 when there is no view model or no count observable.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setNewMessageCount(this.tvChatHaveNewMessage, viewModelNewMessageCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Reached on a full refresh, a new view model or a status change (0x68 = 0x40 | 0x20 |
            // 0x8).
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.tvChatHaveNewMessage, viewModelBottomSpringboardStatusGetZeroViewModelBottomSpringboardStatusToDoRemoving);
        }
        // The included bindings run their own pending work after this layout's views are updated.
        executeBindingsOn(icChatInputNo);
        executeBindingsOn(icChatInput);
    }
    /**
     * Invoked by mCallback16 when tvChatHaveNewMessage is clicked. mCallback is read once into a
     * local, so the null check and the call use the same reference even if setCallback runs
     * meanwhile. With no callback set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.clickNewMessage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): icChatInput
        flag 1 (0x2L): viewModel.newMessageCount
        flag 2 (0x4L): icChatInputNo
        flag 3 (0x8L): viewModel.bottomSpringboardStatus
        flag 4 (0x10L): callback
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
