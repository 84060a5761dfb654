/*
 * Wraps the container layout, whose root view is itself a FragmentContainerView, so the root and
 * the container field hold the same object. inflate inflates the layout unattached, optionally
 * adds it to a parent and then calls bind, which only casts the root and performs no child
 * lookups.
 */
package com.dalrolio.sdk.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.sdk.base.ui.R;

public final class EpContainerLayoutBinding implements ViewBinding {
    public final FragmentContainerView container;
    private final FragmentContainerView rootView;

    private EpContainerLayoutBinding(FragmentContainerView rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static EpContainerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false keeps the returned view the layout root; with
     * attachToParent true, a null parent throws NullPointerException at addView.
     */
    public static EpContainerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ep_container_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EpContainerLayoutBinding bind(View rootView) {
        // Only null is checked; a non-null root that is not a FragmentContainerView throws
        // ClassCastException at the cast instead of this NullPointerException.
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new EpContainerLayoutBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }
}
