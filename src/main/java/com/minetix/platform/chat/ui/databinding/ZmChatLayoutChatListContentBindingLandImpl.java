/*
 * Connects the chat list layout to a ChatListCallback and a BaseChatListViewModel through a long
 * of dirty bits. Setters and observable change events OR in bits and ask for a rebind.
 * executeBindings later swaps the mask out under the lock and touches only the views that those
 * bits select. The new-message count and the bottom springboard status come from ObservableInt
 * fields on the view model, and slots 1 and 3 keep listeners on them. A click on the new-message
 * text view reaches the callback's clickNewMessage through a listener numbered 1. Both included
 * input bindings share this binding's invalidation, lifecycle owner and execution.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatLayoutChatListContentBindingLandImpl extends ZmChatLayoutChatListContentBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * The two included input layouts live under slot 2, the bottom LinearLayout, and their
     * bindings go to slots 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots in total: 0 to 2 for tagged views, 3 and 4 for includes, 5 to 10 for views
        // looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"zm_chat_view_chat_input_no", "zm_chat_view_chat_input"},
            new int[] {3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input_no,
                        com.minetix.platform.chat.ui.R.layout.zm_chat_view_chat_input});
        // Maps six view ids to slots 5 through 10; these views are only exposed as fields, with no
        // bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.content_view, 5);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.rv_chat, 6);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_container, 7);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_emotion, 8);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_addition, 9);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.panel_voice, 10);
    }
    /**
     * Every bit starts set, but invalidateAll in the constructor overwrites the value with 0x40
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ZmChatLayoutChatListContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root tree a single time and fills the 11-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZmChatLayoutChatListContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 4 observable slots, ids 0 to 3, the same ids handled in onFieldChange. Slot 0
        // is the root PanelSwitchLayout and slot 1 the new-message view.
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
        // Makes the two include bindings children of this one, so that they take part in its
        // rebinds.
        setContainedBinding(this.icChatInput);
        setContainedBinding(this.icChatInputNo);
        // Drops the tags that mapBindings used to find these views.
        this.llInputBottom.setTag(null);
        this.panelSwitchLayout.setTag(null);
        this.tvChatHaveNewMessage.setTag(null);
        // Associates this binding with the root view, so that looking the root up again returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Placed after every field is assigned, so that the first pass sees bit 0x40 and the
        // includes are already invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: every mask in executeBindings contains 0x40, so
                // this bit by itself recomputes all bindings.
                mDirtyFlags = 0x40L;
        }
        icChatInputNo.invalidateAll();
        icChatInput.invalidateAll();
        // Asks for an executeBindings pass later rather than running one inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means work is pending, even if only the include bits 0x1 or 0x4 are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are consulted only after the lock on this binding's own flags has been
        // released.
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
        // Returns true only for BR.callback and BR.viewModel; any other id leaves the binding
        // unchanged and returns false.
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
            // Bit 0x10 is tested only through mask 0x50, so only icChatInput gets the new
            // callback.
            mDirtyFlags |= 0x10L;
        }
        // Fires the property change for listeners on this binding before scheduling the view
        // update.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside both 0x62 and 0x68, so both observables are read again from the
            // new model and their listener slots are moved over.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the owner to the base class and then to each include, so that all three observe
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icChatInputNo.setLifecycleOwner(lifecycleOwner);
        icChatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration calls; a true result makes the base class schedule
        // a rebind.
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
        // Only a whole-object change (BR._all) counts; other field ids return false and leave the
        // mask alone.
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
                    // Example: the count changes from 2 to 3, this sets 0x2, and mask 0x62 then
                    // passes 3 to setNewMessageCount.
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
                    // Sets the bit that mask 0x68 checks before recomputing visibility.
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
            // Taking and zeroing the mask in one locked step means that a change during the update
            // starts a new pass.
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

        // 0x6a combines 0x40, 0x20, 0x8 and 0x2, the bits under which the view model is read.
        if ((dirtyFlags & 0x6aL) != 0) {


            // Count branch: full refresh, new view model or count change.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newMessageCount
                    viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount = viewModel.getNewMessageCount();
                }
                // Passing null when the view model is missing unregisters slot 1, and the count
                // then stays 0.
                updateRegistration(1, viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount);


                if (viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount != null) {
                    // read viewModel.newMessageCount.get()
                    viewModelNewMessageCount = viewModelNewMessageCount_androidxDatabindingObservableObjectViewModelNewMessageCount.get();
                }
            }
            // Status branch: full refresh, new view model or status change.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomSpringboardStatus
                        viewModelBottomSpringboardStatus_androidxDatabindingObservableIntViewModelBottomSpringboardStatus = viewModel.getBottomSpringboardStatus();
                    }
                    // Slot 3's listener follows the current status observable; with none, the
                    // status value stays 0.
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

            // A null callback is forwarded too; this runs when bit 0x40 or 0x10 is set.
            this.icChatInput.setCallback(callback);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Reattached only when 0x40 is set; neither the listener nor the color reads a
            // variable.
            this.tvChatHaveNewMessage.setOnClickListener(mCallback14);
            // The skin resource color is handed to getColorByKey as its second argument.
            this.tvChatHaveNewMessage.setTextColor(com.minetix.platform.chat.data.config.ColorConfigImpl.INSTANCE.getColorByKey("chat_has_new_message_text_color", getColorFromResource(this.tvChatHaveNewMessage, com.minetix.platform.chat.skin.R.color.zm_chat_color_1A1A1A)));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no view model or count observable, 0 is passed.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setNewMessageCount(this.tvChatHaveNewMessage, viewModelNewMessageCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the boolean computed from the status above.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.tvChatHaveNewMessage, viewModelBottomSpringboardStatusGetZeroViewModelBottomSpringboardStatusToDoRemoving);
        }
        // The include bindings execute after this layout's views have been updated.
        executeBindingsOn(icChatInputNo);
        executeBindingsOn(icChatInput);
    }
    /**
     * Invoked by mCallback14 when tvChatHaveNewMessage is clicked. The callback is copied once, so
     * the null check and the call see the same object, and nothing happens while no callback is
     * set.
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
