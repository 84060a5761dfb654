/*
 * Holds the config query result: untyped net, chat and mail maps plus the user profile as an
 * Account.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.kernel.account.Account

class ConfigInitResponse {
    var net: Map<String, Any>? = null
    var chat: Map<String, Any>? = null

    var userInfo: Account? = null
    var mail: Map<String, Any>? = null
}
