/*
 * Dialog builder that adds an OK handler, which receives the dialog and a string.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder

class InputBuilder: BaseDialogBuilder() {
    var okClick: ((Dialog, String) -> Unit)? = null
}
