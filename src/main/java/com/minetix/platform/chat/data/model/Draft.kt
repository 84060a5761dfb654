package com.minetix.platform.chat.data.model

/**
 * What the user left typed in a channel's input; stored with the channel as JSON.
 */
class Draft {
    var content: String? = null
}
