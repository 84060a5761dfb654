/*
 * A clickable span drawn without underline that passes its click parameters and message to
 * SystemCardClickUtil.onEditSystemCardClick. A null or empty parameter string makes the click do
 * nothing.
 */
package com.minetix.platform.chat.ui.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.minetix.platform.chat.data.model.message.ChatMessage
import com.minetix.platform.chat.ui.utils.SystemCardClickUtil

class MessageClickableSpan(val clickParams: String?, val chatMessage: ChatMessage?) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        if (clickParams.isNullOrEmpty()) {
            return
        }
        SystemCardClickUtil.onEditSystemCardClick(clickParams, chatMessage)
    }
}
