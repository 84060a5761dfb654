package com.minetix.platform.chat.ui.rxbus

/**
 * 关闭Chat
 */
class CloseChatEvent
