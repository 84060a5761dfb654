/*
 * Holds the settings a ShareDialog reads: optional title and content, the text, background and
 * callback of each button, and the target channels, of which only the first is shown. Unset button
 * backgrounds default to blue on the left and green on the right.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Dialog
import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.data.model.ChannelInfo

class ShareBuilder : BaseDialogBuilder() {
    /* 标题*/
    var title: String? = null

    /* 内容*/
    var content: String? = null

    /* 左侧按钮*/
    var leftBtnText: String? = null

    /* 左侧按钮背景*/
    var leftBtnBg : ButtonBgRes = ButtonBgRes.BLUE

    /* 左侧按钮事件*/
    var leftBtnClick: ((Dialog) -> Unit)? = null

    /* 右侧按钮*/
    var rightBtnText: String? = null

    /* 右侧按钮背景*/
    var rightBtnBg : ButtonBgRes = ButtonBgRes.GREEN

    /* 右侧按钮事件*/
    var rightBtnClick: ((Dialog) -> Unit)? = null

    /* 选择通道 */
    var choseChannelList: List<ChannelInfo>? = null
}
