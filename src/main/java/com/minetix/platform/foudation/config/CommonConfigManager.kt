package com.minetix.platform.foudation.config

/**
 * Config values that more than one module shows.
 */
object CommonConfigManager {

    /** the head picture shown for a destroyed account (chat config "destroyedPlayerHeadIconUrl") */
    fun getDestroyedHeadUrl(): String {
        return ChatConfigManager.getConfigValue("destroyedPlayerHeadIconUrl") as? String ?: ""
    }
}
