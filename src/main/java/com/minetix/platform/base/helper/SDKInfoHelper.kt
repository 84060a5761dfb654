package com.minetix.platform.base.helper

import com.minetix.platform.base.bean.SDKInfo

/**
 * The versions of the SDK modules in this app, which the config request and the message
 * connection report to the server.
 */
object SDKInfoHelper {

    private const val NET_MODULE = "com.minetix.platform.http"

    private const val CHAT_MODULE = "com.minetix.platform.chat.ui"

    private const val CHAT_SDK_CLASS = "com.minetix.platform.chat.data.manager.ChatSDKManager"

    /** module -> version code (yyyyMMdd + two digits, as the mail SDK counts) */
    private val versionCodes = mapOf(NET_MODULE to 2024041801L, CHAT_MODULE to 2024041801L)

    /** the mail SDK's version, as the last config request gave it */
    @Volatile
    private var mailSDKVersion = 0L

    fun getVersionCode(moduleName: String): Long = versionCodes[moduleName] ?: 0L

    fun getNetSDKInfo(): SDKInfo = SDKInfo(getVersionCode(NET_MODULE))

    fun getChatSDKInfo(): SDKInfo = SDKInfo(getVersionCode(CHAT_MODULE))

    fun getMailSDKInfo(version: Long): SDKInfo {
        mailSDKVersion = version
        return SDKInfo(version)
    }

    fun getMailSDKVersion(): Long = mailSDKVersion

    /** the modules whose data the server is to send: net and mail always, chat when it is built in */
    fun getModules(): List<String> {
        val chat = try {
            Class.forName(CHAT_SDK_CLASS)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        return if (chat) listOf("net", "chat", "mail") else listOf("net", "mail")
    }
}
