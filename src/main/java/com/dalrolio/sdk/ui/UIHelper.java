/*
 * Helpers for launching and building SDK screens. startActivity packs a fragment class name and a
 * bundle into an intent for ContainerActivity, which turns the name back into a class with
 * getFragmentClass and into an instance with createFragment. The class also sizes dialogs from the
 * screen width and keeps a single shared progress dialog in ProgressHelper.
 */
package com.dalrolio.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.ui.utils.UIUtils;
import com.dalrolio.sdk.widget.ProgressDialog;

import java.lang.reflect.InvocationTargetException;

public class UIHelper {

    public static void startActivity(Context context, Class<?> fragmentClass, Bundle bundle) {
        // The intent targets ContainerActivity through the application context, but the start goes
        // through the caller's context. The extra keys match what ContainerActivity.onCreate
        // reads.
        Intent intent = new Intent(context.getApplicationContext(), ContainerActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment_name", fragmentClass.getName());
        context.startActivity(intent);
    }

    public static Class<? extends Fragment> getFragmentClass(String fragmentName) {
        try {
            // A missing class is rethrown as an unchecked RuntimeException; a class that is not a
            // Fragment fails in asSubclass with a ClassCastException.
            return Class.forName(fragmentName).asSubclass(Fragment.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static Fragment createFragment(Class<? extends Fragment> fragmentClass, Bundle bundle) {
        try {
            // This needs a public no-argument constructor. Each reflection failure becomes a
            // Fragment.InstantiationException naming the cause. A null bundle leaves the arguments
            // unset, and BaseFragment then substitutes an empty bundle.
            Fragment fragment = fragmentClass.getConstructor().newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            return fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fragmentClass
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (NoSuchMethodException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fragmentClass
                    + ": could not find Fragment constructor", e);
        } catch (InvocationTargetException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fragmentClass
                    + ": calling Fragment constructor caused an exception", e);
        }
    }

    public static int getDialogWidthPixels(Context context) {
        // This is 92% of the absolute screen width, truncated; for example, 1080 px gives 993.6,
        // cast down to 993.
        return (int) (UIUtils.getAbsPhoneWidthPixels(context) * 0.92);
    }

    public static class ProgressHelper {
        /**
         * The one progress dialog shared by all callers; it stays referenced until dismiss sets it
         * back to null.
         */
        private static Dialog mProgress = null;

        public static void show(Context context) {
            // The shorter overloads fill in "not cancelable" and the default tip string, and every
            // one ends in the three-argument show.
            show(context, false);
        }

        public static void show(Context context, boolean isCancelable) {
            show(context, isCancelable, context.getString(R.string.widget_progress_dialog_tips));
        }

        public static void show(Context context, String message) {
            show(context, false, message);
        }

        public static void show(Context context, boolean isCancelable, String message) {
            // Any dialog already showing is dismissed first, so repeated calls replace the dialog
            // rather than stack new ones.
            if (mProgress != null) {
                mProgress.dismiss();
            }
            mProgress = new ProgressDialog(context, isCancelable, message);
            mProgress.show();
        }

        public static void dismiss() {
            if (mProgress != null) {
                mProgress.dismiss();
            }
            // Cleared even when it was already null, so calling dismiss twice is harmless.
            mProgress = null;
        }
    }

}
