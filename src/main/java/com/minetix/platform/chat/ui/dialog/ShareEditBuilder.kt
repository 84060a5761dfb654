/*
 * Adds two optional button callbacks to the base dialog builder; the right one also receives
 * edited text.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog

import com.minetix.platform.base.ui.BaseDialogBuilder

class ShareEditBuilder : BaseDialogBuilder() {

    var leftBtnClick: ((dialog: Dialog) -> Unit)? = null
    var rightBtnClick: ((dialog: Dialog, newInfo: String?) -> Unit)? = null

}
