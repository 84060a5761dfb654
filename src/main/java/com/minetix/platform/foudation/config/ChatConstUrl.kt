/*
 * Holds the bubble icon URL, starting as a template. replaceAppId fills in its placeholders, while
 * resetRightIconUrl replaces the whole value.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.foudation.api.base.HostConfig

object ChatConstUrl {

    //业务写死的国际版地址
    private var MESSAGE_RIGHT_ICON_CDN_OVERSEA_URL = "https://cdn.chatsdk.example/{AppId}/{serverType}/messagebubbleicon/"

    /**
     * 替换对应的appId 和 serverType
     * @param appId
     * @param serverType 服务器类型
     */
    fun replaceAppId(appId: String, serverType: Int = 0) {
        // The replacement works only while the placeholders are still present. After the first
        // call, or after resetRightIconUrl, further calls leave the URL unchanged.
        MESSAGE_RIGHT_ICON_CDN_OVERSEA_URL =
            MESSAGE_RIGHT_ICON_CDN_OVERSEA_URL.replace("{AppId}", appId)
                .replace("{serverType}", getServerTypeName(serverType))
    }


    /**
     * 获取对应的serverType 的 name
     * @param serverType 服务器类型
     */
    private fun getServerTypeName(serverType: Int = 0): String = HostConfig.getAddrByType(serverType).name

    fun getMessageRightIconUrl(): String {
        return MESSAGE_RIGHT_ICON_CDN_OVERSEA_URL
    }

    /**
     * 从拉取配置信息里拿到的气泡消息图片URL
     */
    fun resetRightIconUrl(url: String) {
        // Overwrites any template, so a later replaceAppId has no placeholders left to fill.
        MESSAGE_RIGHT_ICON_CDN_OVERSEA_URL = url
    }

}
