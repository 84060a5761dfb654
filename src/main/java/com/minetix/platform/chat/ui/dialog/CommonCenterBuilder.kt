/*
 * Holds the texts, click handlers and background colours for CommonCenterDialog. The left button
 * defaults to blue and the right one to green.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder

class CommonCenterBuilder: BaseDialogBuilder() {
    var title: String? = null
    var content: String? = null
    var leftBtnText: String? = null
    var rightBtnText: String? = null
    /**
     * Each handler is given the dialog it was clicked in.
     */
    var leftBtnClick: ((Dialog) -> Unit)? = null
    var rightBtnClick: ((Dialog) -> Unit)? = null
    var leftBtnBg: ButtonBgRes = ButtonBgRes.BLUE
    var rightBtnBg: ButtonBgRes = ButtonBgRes.GREEN
}
