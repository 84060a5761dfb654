package com.minetix.platform.chat.ui.model

/**
 * The conversation list's header over the pinned conversations: its title, and whether the
 * pinned ones are folded away.
 */
class ConversationStickyHeaderBean {
    var title: String? = null
    var closed = false
    var isClosed: Boolean
        @JvmName("isClosedFlag") get() = closed
        @JvmName("setClosedFlag") set(value) { closed = value }
}
