/*
 * Binds a chat tab's error panel: a tips text, an action button and a container whose visibility
 * follows an observable flag on the view model. Each setter, and the listener on that flag, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock
 * and refreshes only the views whose masks match them. The bits are 0x1 flag changed, 0x2 button
 * text, 0x4 button background type, 0x8 tips text, 0x10 callback, 0x20 view model and 0x40 full
 * refresh.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.data.config.ColorConfigImpl;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewTabContentErrorBindingImpl extends ZmChatViewTabContentErrorBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the search_view child in slot 3 of the four-slot bindings array, so the private
        // constructor can cast it as the ImageView.
        sViewsWithIds.put(R.id.search_view, 3);
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ZmChatViewTabContentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills four slots, which the private constructor then
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatViewTabContentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, later used as local field id 0 for the view
        // model's visibility flag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ZTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.searchRoot.setTag(null);
        this.tvTabErrorBtn.setTag(null);
        this.tvTabErrorTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings applies the listener, the
        // colors, both texts and the visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 is part of every mask in executeBindings
                // and alone forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setter or flag change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.btnContent == variableId) {
            setBtnContent((java.lang.String) variable);
        }
        else if (BR.btnBgType == variableId) {
            setBtnBgType((java.lang.String) variable);
        }
        else if (BR.tipsContent == variableId) {
            setTipsContent((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.TabContentErrorCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable is not part of this
            // layout; a value of the wrong type for a known id throws ClassCastException at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnContent(@Nullable java.lang.String BtnContent) {
        // The field is written before the dirty bit and the rebind request, so the next binding
        // pass reads the new value.
        this.mBtnContent = BtnContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btnContent);
        super.requestRebind();
    }
    @Override
    public void setBtnBgType(@Nullable java.lang.String BtnBgType) {
        this.mBtnBgType = BtnBgType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnBgType);
        super.requestRebind();
    }
    @Override
    public void setTipsContent(@Nullable java.lang.String TipsContent) {
        this.mTipsContent = TipsContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tipsContent);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.TabContentErrorCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so a new callback takes effect only
            // because the click handler reads mCallback at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the 0x61 mask, so swapping the view model re-reads its flag and moves the
            // observer registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0 is ever registered, so any other id falls through to
                // false.
                return onChangeViewModelShowTabErrorContent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTabErrorContent(androidx.databinding.ObservableBoolean ViewModelShowTabErrorContent, int fieldId) {
        // ObservableBoolean.set notifies with BR._all; returning true makes the base class
        // schedule a rebind, which re-reads the flag through bit 0x1.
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
            // Reading and zeroing the bits in one locked step means a setter running during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnContent = mBtnContent;
        java.lang.String btnBgType = mBtnBgType;
        java.lang.String tipsContent = mTipsContent;
        com.minetix.platform.chat.ui.callback.TabContentErrorCallback callback = mCallback;
        com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowTabErrorContent = null;
        boolean viewModelShowTabErrorContentViewVisibleNoErr_ = false;

        // 0x61 covers a flag change, a new view model and a full refresh. Example: after only
        // setTipsContent, dirtyFlags is 0x8, 0x8 & 0x61 is 0, and only the 0x48 block below runs.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showTabErrorContent
                    viewModelShowTabErrorContent = viewModel.getShowTabErrorContent();
                }
                // Registering null when there is no view model drops the listener on the previous
                // flag, so an old view model stops triggering rebinds.
                updateRegistration(0, viewModelShowTabErrorContent);


                if (viewModelShowTabErrorContent != null) {
                    // read viewModel.showTabErrorContent.get()
                    viewModelShowTabErrorContentViewVisibleNoErr_ = viewModelShowTabErrorContent.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // If the view model or its flag is null, the local stays false and the container is
            // passed false.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.showHide(this.searchRoot, viewModelShowTabErrorContentViewVisibleNoErr_);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener and both colors are set only on a full refresh, that is at construction
            // or after invalidateAll.
            this.tvTabErrorBtn.setOnClickListener(mCallback1);
            // The color is looked up in ColorConfigImpl by key, which also receives the color read
            // from the skin resource.
            this.tvTabErrorBtn.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("v_tab_content_error_btn_color", getColorFromResource(this.tvTabErrorBtn, com.minetix.platform.chat.skin.R.color.zm_chat_color_0d0d0d)));
            this.tvTabErrorTips.setTextColor(ColorConfigImpl.INSTANCE.getColorByKey("v_tab_content_error_tip_color", getColorFromResource(this.tvTabErrorTips, com.minetix.platform.chat.skin.R.color.zm_chat_color_808080)));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabErrorBtn, btnContent);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // ChatBindingAdapters decides which background a given type string maps to.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setButtonBackgroundByBtnBgType(this.tvTabErrorBtn, btnBgType);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabErrorTips, tipsContent);
        }
    }
    /**
     * sourceId and the clicked view are not examined; the constructor creates only one listener,
     * with id 1. If no callback is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.callback.TabContentErrorCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.clickTabContentErrorBtn();
        }
    }
}
