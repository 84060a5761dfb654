/*
 * Fragment screen styled as a dialog: each onStart narrows its root view to the shared dialog
 * width and sets a touch listener on the host window's decor view.
 */
package com.dalrolio.sdk.ui.base;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.ui.UIHelper;

public abstract class BaseFragmentDialog<T extends ViewBinding> extends BaseFragment<T> {

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the root view has been added to its container, so its layout params exist to
        // resize.
        ViewGroup.LayoutParams lp = mBinding.getRoot().getLayoutParams();
        lp.width = UIHelper.getDialogWidthPixels(mActivity);
        mBinding.getRoot().setLayoutParams(lp);
        mActivity.getWindow().getDecorView().setOnTouchListener((v, event) -> {
            v.performClick();
            return v.getId() != R.id.container;
        });
    }

}
