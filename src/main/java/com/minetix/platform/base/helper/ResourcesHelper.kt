package com.minetix.platform.base.helper

import com.minetix.platform.base.platform.Utils

/**
 * Looks the app's resources up by name.
 */
object ResourcesHelper {

    fun getStringId(name: String): Int {
        val app = Utils.getApp()
        return app.resources.getIdentifier(name, "string", app.packageName)
    }
}
