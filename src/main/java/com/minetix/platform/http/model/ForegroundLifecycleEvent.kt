package com.minetix.platform.http.model

/**
 * 前后台变化事件
 */
data class ForegroundLifecycleEvent(val foreground: Boolean)
