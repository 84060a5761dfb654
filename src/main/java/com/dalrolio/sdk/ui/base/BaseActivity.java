/*
 * Base activity for SDK screens. It inflates a view binding supplied by the subclass and routes
 * the class-based and name-based replace overloads down to the subclass's replace that takes a
 * fragment instance. It also remembers the fragment that last started so configuration changes
 * reach it.
 */
package com.dalrolio.sdk.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.ui.UIHelper;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements IController {

    protected T mBinding;
    protected Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording of this window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The binding must exist before setContentView; subclasses can use mBinding only after
        // this point.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
    }

    protected abstract T getViewBinding();

    @Override
    public void replace(Fragment currentFragment, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        replace(currentFragment, UIHelper.createFragment(fragmentClass, bundle));
    }

    @Override
    public void replace(Fragment currentFragment, String fragmentName, Bundle bundle) {
        // The chain runs name, then class, then instance, so a bad name throws in getFragmentClass
        // before any fragment is made.
        replace(currentFragment, UIHelper.getFragmentClass(fragmentName), bundle);
    }

    @Override
    public void selectedFragment(Fragment fragment) {
        this.mCurrentFragment = fragment;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mCurrentFragment != null) {
            mCurrentFragment.onConfigurationChanged(newConfig);
        }
    }

}
