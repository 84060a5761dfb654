package com.minetix.platform.chat.data.color

import com.minetix.platform.chat.data.config.ColorConfigImpl
import com.minetix.platform.chat.data.util.MessageUtils

/**
 * The chat's colours by key (the colour config), as the message rows use them.
 */
object ChatColorManager {

    /** The text colour of a user's messages: the user's own, or another's. */
    fun getUserIdMessageColor(userId: String?): Int = ColorConfigImpl.getColorByKey(
        if (MessageUtils.isAuthor(userId)) ColorKey.message_self_text_content_color else ColorKey.message_other_text_content_color
    )
}
