/*
 * Holds server configuration that arrives as key-value maps and applies the known keys to runtime
 * settings. setConfigResult stores every entry, copies the API secret, websocket URL and heartbeat
 * interval into fields, and passes the API URL to RetrofitManager. Mail settings are kept in a
 * separate map without further processing. Later calls add to or overwrite earlier entries.
 */
package com.minetix.platform.http.config

import com.minetix.platform.http.RetrofitManager
import java.util.concurrent.ConcurrentHashMap

object NetConfigManager {
    const val KEY_SERVER_API_URL = "serverApiUrl"
    const val KEY_SERVER_API_SECRET = "serverApiSecret"

    const val KEY_SERVER_PING_TIME = "heartbeatInterval"
    const val KEY_SERVER_WEB_SOCKET_URL = "webSocketUrl"

    /**
     * Stays 0 until a numeric heartbeatInterval value arrives.
     */
    var pingTime: Long = 0
    var APP_HTTP_SECRET = "APP_HTTP_SECRET_PLACEHOLDER"
    private var webSocketUrl = ""

    private val mConfigurationResult: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    //邮箱的配置信息
    val mMailConfigurationResult: ConcurrentHashMap<String, Any> = ConcurrentHashMap()


    fun setMailConfigResult(result: Map<String, Any>) {
        mMailConfigurationResult.putAll(result)
    }

    fun setConfigResult(result: Map<String, Any>) {
        mConfigurationResult.putAll(result)

        if (result.containsKey(KEY_SERVER_API_SECRET)) {
            // A null value becomes an empty string, and any non-string value is stored through
            // toString.
            APP_HTTP_SECRET = (result[KEY_SERVER_API_SECRET] ?: "").toString()
        }

        if (result.containsKey(KEY_SERVER_API_URL)) {
            RetrofitManager.getInstance()
                .initNetUrl(
                    (result[KEY_SERVER_API_URL] ?: "").toString()
                )
        }
        if (result.containsKey(KEY_SERVER_WEB_SOCKET_URL)) {
            webSocketUrl = (result[KEY_SERVER_WEB_SOCKET_URL] ?: "").toString()
        }
        if (result.containsKey(KEY_SERVER_PING_TIME)) {
            val p = result[KEY_SERVER_PING_TIME]
            // A non-numeric value, such as the string "30000", is ignored and pingTime keeps its
            // old value; a Double 30000.0 becomes 30000.
            if (p is Number) {
                pingTime = p.toLong()
            }
        }
    }

    fun getWebSocketUrl(defaultWebSocketUrl: String): String {
        // A websocket URL that was set to an empty string also falls back to the default.
        return if (webSocketUrl.isEmpty()) {
            defaultWebSocketUrl
        } else {
            webSocketUrl
        }
    }
}
