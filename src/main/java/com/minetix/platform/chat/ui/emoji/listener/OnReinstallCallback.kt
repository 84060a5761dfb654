/*
 * Single-method callback that signals a reinstall has completed.
 */
package com.minetix.platform.chat.ui.emoji.listener

interface OnReinstallCallback {

    /**
     * 回调结束
     */
    fun onReinstallCompleted()
}
