/*
 * Navigation contract a host activity offers its fragments: swap screens by instance, class or
 * class name, step back, and record which fragment is current.
 */
package com.dalrolio.sdk.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface IController {

    void replace(Fragment currentFragment, Fragment targetFragment);

    void replace(Fragment currentFragment, Class<? extends Fragment> fragmentClass, Bundle bundle);

    void replace(Fragment currentFragment, String fragmentName, Bundle bundle);

    void backStack();

    void selectedFragment(Fragment selectedFragment);

}
