/*
 * Answers named feature switches from the chat configuration, falling back to a default.
 */
package com.minetix.platform.foudation.config

import android.text.TextUtils

object SwitchManager {

    private val TAG = SwitchManager::class.java.simpleName

    const val hideHomeRightTopButton = "hideHomeRightTopButton" // 是否隐藏主界面右上角按钮

    /**
     *
     * 可支持基础配置的判断，都可以在这里进行添加
     */
    fun isEnable(switchKey: String, defaultValue: Boolean = false): Boolean {
        // An empty key skips the chat config lookup and returns defaultValue.
        if (!TextUtils.isEmpty(switchKey)) {
             return ChatConfigManager.switchConfigEnable(switchKey, defaultValue)
        }
        return defaultValue
    }

}
