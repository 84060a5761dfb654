package com.dalrolio.sdk.ui.base;

import androidx.fragment.app.DialogFragment;

/**
 * A screen of the SDK's container activity that shows as a dialog over it.
 */
public class BaseDialogFragment extends DialogFragment {
}
