/*
 * Event payload that carries a channel id together with its channel type code.
 */
package com.minetix.platform.chat.ui.rxbus

class ContactEvent(val channelId: String, val channelType: Int) {
}
