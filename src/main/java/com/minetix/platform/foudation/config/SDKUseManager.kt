/*
 * Process-wide flags written by config login; true means that SDK part is disabled.
 */
package com.minetix.platform.foudation.config

object SDKUseManager {
    var netUnUse = false
    var chatUnUse = false
}
