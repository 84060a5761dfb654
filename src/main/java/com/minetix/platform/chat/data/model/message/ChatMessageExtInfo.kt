/*
 * Holds one mutable integer field, needSecurityCheck, which starts at zero.
 */
package com.minetix.platform.chat.data.model.message

class ChatMessageExtInfo {
    var needSecurityCheck: Int = 0
}
