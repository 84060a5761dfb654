/*
 * Base for SDK screen fragments hosted by a BaseActivity. onCreate captures the host as both
 * activity and IController and stores the arguments, and onCreateView inflates the subclass's
 * binding. onViewCreated then hands off to initView, and onStart reports this fragment to the host
 * as the current one.
 */
package com.dalrolio.sdk.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements IFragment {

    protected IController mController;
    protected BaseActivity<?> mActivity;
    protected T mBinding;
    protected Bundle mBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws a ClassCastException if the host is not a BaseActivity.
        mActivity = (BaseActivity<?>) getActivity();
        mController = mActivity;
        // mBundle is never null after this, so subclasses can read arguments without checks.
        mBundle = getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    protected abstract T getViewBinding();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
        mController.selectedFragment(this);
    }

    protected abstract void initView(Activity activity);

}
