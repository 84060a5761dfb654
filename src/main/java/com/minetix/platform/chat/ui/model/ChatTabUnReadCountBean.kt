/*
 * Pairs a tab type code with an unread count that can be changed in place.
 */
package com.minetix.platform.chat.ui.model

class ChatTabUnReadCountBean(val type: Int, var count: Int) {
}
