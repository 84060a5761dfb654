/*
 * Single host activity that shows SDK screens as fragments. UIHelper.startActivity puts a fragment
 * class name and an argument bundle in the intent, and onCreate resolves that class and shows it
 * through replace. Later navigation also goes through replace, which adds a BaseFragment to the
 * container under a named back-stack entry or shows a BaseDialogFragment as a dialog. backStack
 * pops one level, or finishes the activity when only one entry is left.
 */
package com.dalrolio.sdk.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.base.ui.databinding.EpContainerLayoutBinding;
import com.dalrolio.sdk.ui.base.BaseActivity;
import com.dalrolio.sdk.ui.base.BaseDialogFragment;
import com.dalrolio.sdk.ui.base.BaseFragment;

import java.util.List;

public class ContainerActivity extends BaseActivity<EpContainerLayoutBinding> {

    private static final String TAG = "ContainerActivity";

    private FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // These extra keys must match the ones UIHelper.startActivity writes; an unknown class
        // name makes getFragmentClass throw.
        Class<? extends Fragment> fragmentClass = UIHelper.getFragmentClass(getIntent().getStringExtra("fragment_name"));
        replace(null, fragmentClass, bundle);
    }

    @Override
    protected EpContainerLayoutBinding getViewBinding() {
        return EpContainerLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void replace(Fragment currentFragment, Fragment targetFragment) {
        if (targetFragment instanceof BaseFragment) {
            String fragmentName = ((BaseFragment<?>) targetFragment).getFragmentName();
            // The fragment name is both the transaction tag and the back-stack entry name, so a
            // screen that is already open is found here instead of being added twice.
            BaseFragment<?> historyFragment = (BaseFragment<?>) mFragmentManager.findFragmentByTag(fragmentName);
            if (historyFragment != null) {
                // Flag 0 pops the entries above the named one but keeps that entry, which returns
                // to the earlier instance; the new targetFragment is never added.
                mFragmentManager.popBackStack(fragmentName, 0);
                mFragmentManager.beginTransaction().show(historyFragment).commitAllowingStateLoss();
            } else {
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.addToBackStack(fragmentName);
                // The animations apply to operations added after them, so they must come before
                // add.
                transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom);
                transaction.add(R.id.container, targetFragment, fragmentName);
                transaction.show(targetFragment).commitAllowingStateLoss();
            }
        } else if (targetFragment instanceof BaseDialogFragment) {
            // A non-null current fragment must itself be a BaseDialogFragment here, or the cast
            // throws. It is dismissed before the target dialog is shown under the target's
            // existing tag.
            if (currentFragment != null) {
                ((BaseDialogFragment) currentFragment).dismiss();
            }
            ((BaseDialogFragment) targetFragment).show(mFragmentManager, targetFragment.getTag());
        } else {
            Log.e(TAG, "Fragment mismatch !");
        }
    }

    @Override
    public void backStack() {
        // A count above 1 means a screen lies under the current one; for example, with count 2 one
        // pop returns to the first screen. With a single entry, going back closes the activity.
        if (mFragmentManager.getBackStackEntryCount() > 1) {
            Log.d(TAG, "Call backStack() method, execute popBackStack() !");
            mFragmentManager.popBackStackImmediate();
            List<Fragment> fragments = mFragmentManager.getFragments();
            // The last fragment in the list is taken as the one now uncovered. If it is a dialog
            // fragment, its dialog is shown again.
            Fragment selectedFragment = fragments.get(fragments.size() - 1);
            if (selectedFragment instanceof BaseDialogFragment) {
                ((BaseDialogFragment) selectedFragment).getDialog().show();
                mFragmentManager.beginTransaction().show(selectedFragment).commitAllowingStateLoss();
            }
        } else {
            Log.i(TAG, "Call backStack() method, execute finish() !");
            finish();
        }
    }

}
