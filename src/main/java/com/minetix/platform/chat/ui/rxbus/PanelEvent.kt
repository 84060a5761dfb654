package com.minetix.platform.chat.ui.rxbus

/**
 * 显示隐藏更多菜单和表情
 */
data class PanelEvent(val showPanel: Boolean)
