/*
 * Reads chat settings from ChatConfigManager and SwitchManager, and uses a fixed default whenever
 * a value is absent or of the wrong type. Per-channel settings are looked up under a key made by
 * appending the channel type to a base key. They are then memoized in private maps, so the config
 * is read only on the first call for each channel. Share-input limits, channel order, sub-tabs,
 * report reasons and destroyed-player texts are read again on every call. The CDN URL map and
 * message menu types keep their own caches. Parse failures are logged through BLog and replaced by
 * defaults.
 */
package com.minetix.platform.chat.data.config

import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.foudation.config.ChatConfigManager
import com.minetix.platform.foudation.config.SwitchManager

object ChatConfigImpl {
    private val TAG = "ChatConfigImpl"
    private const val SendMessageEnable = "sendMessageEnable"
    private const val ShowHistoryEmoji = "isShowHistoryEmoji"
    private const val ChannelMessageShowTypes = "channelMessageShowTypes"
    /**
     * Per-channel base keys get the channel type appended, e.g. chatLimitCharacterCount with
     * channel 3 becomes chatLimitCharacterCount3.
     */
    private const val ChatLimitCharacterCount = "chatLimitCharacterCount"
    private const val ChatLimitLordLevel = "chatLimitLordLevel"
    private const val ChatLimitFrequency = "chatLimitFrequncy"
    private const val ChatDestroyedName = "destroyedPlayerNameDialogId"
    private const val ChatDestroyedHeadUrl = "destroyedPlayerHeadIconUrl"
    private const val ChatDestroyedMessageContent = "destroyedPlayerMessageDialogId"
    private const val ChatShowAllianceShortName = "showAllianceShortName"
    private const val KEYMessageMenuTypes="messageMenuTypes"
    private const val gameShareMessageInputMaxCount = "gameShareMessageInputMaxCount"
    private const val gameShareMessageInputMaxRow = "gameShareMessageInputMaxRow"
    private const val hlSpecialChannelShowOrder = "hlSpecialChannelShowOrder"
    private const val key_report = "report"
    private const val subTab = "subTab"
    private const val CDNImageUpdateMapKEY = "cdnImageUpdateMap"


    //服务器控制是否可发言
    fun sendMessageEnable() = SwitchManager.isEnable(SendMessageEnable, true)

    /**
     * Passes false to SwitchManager as the default, where sendMessageEnable passes true.
     */
    fun showHistoryEmoji() = SwitchManager.isEnable(ShowHistoryEmoji, false)

    //每个频道展示的消息类型
    private val channelMessageShowTypesMap: MutableMap<Int, List<Int>?> = hashMapOf()
    /**
     * Returns the message types shown in a channel. The value is read once per channel type and
     * then served from channelMessageShowTypesMap, so later config changes for that channel are
     * not picked up.
     */
    fun getChannelMessageShowTypes(channelType: Int): List<Int> {
        var list = channelMessageShowTypesMap[channelType]
        if (list == null) {
            val configValue = ChatConfigManager.getConfigValue("${ChannelMessageShowTypes}${channelType}")
            if (configValue != null) {
                try {
                    // A value that is not a list, or that has non-numeric entries, throws
                    // ClassCastException here; it is logged and the default applies. Decimals are
                    // truncated, e.g. [1, 2.0] gives [1, 2].
                    list = (configValue as List<Number>).map { it.toInt() }
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChannelMessageShowTypes error:")
                }
            }
            // Default when the config is missing or unreadable: only type 1. It is cached like a
            // real value.
            if (list == null) list = mutableListOf(1)

            channelMessageShowTypesMap[channelType] = list
        }
        return list
    }

    //每个频道发言限制字数
    private val chatLimitCharacterCountMap: MutableMap<Int, Int?> = hashMapOf()
    /**
     * Maximum message length per channel, defaulting to 200 when the config value is missing or
     * not a Number. The result, default included, is cached per channel type.
     */
    fun getChatLimitCharacterCount(channelType: Int): Int {
        var value = chatLimitCharacterCountMap[channelType]
        if (value == null) {
            val configValue = ChatConfigManager.getConfigValue("${ChatLimitCharacterCount}${channelType}")
            if (configValue != null && configValue is Number) {
                try {
                    value = configValue.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
                }
            }
            if (value == null) value = 200
            chatLimitCharacterCountMap[channelType] = value
        }
        return value ?: 0
    }

    //每个频道发言限制领主等级
    private val chatLimitLordLevelMap: MutableMap<Int, Int?> = hashMapOf()
    /**
     * Minimum lord level needed to speak in a channel, default 0, cached per channel type like the
     * other limits.
     */
    fun getChatLimitLordLevel(channelType: Int): Int {
        var value = chatLimitLordLevelMap[channelType]
        if (value == null) {
            val configValue = ChatConfigManager.getConfigValue("${ChatLimitLordLevel}${channelType}")
            if (configValue != null && configValue is Number) {
                try {
                    value = configValue.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
                }
            }
            if (value == null) value = 0
            chatLimitLordLevelMap[channelType] = value
        }
        return value ?: 0
    }

    //每个频道发言限制频次
    private val chatLimitFrequencyMap: MutableMap<Int, Int?> = hashMapOf()
    /**
     * Speaking-frequency limit per channel, default 0, cached after the first read.
     */
    fun getChatLimitFrequency(channelType: Int): Int {
        var value = chatLimitFrequencyMap[channelType]
        if (value == null) {
            val configValue = ChatConfigManager.getConfigValue("${ChatLimitFrequency}${channelType}")
            if (configValue != null && configValue is Number) {
                try {
                    value = configValue.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
                }
            }
            if (value == null) value = 0
            chatLimitFrequencyMap[channelType] = value
        }
        return value ?: 0
    }

    //每个频道显示联盟简称
    private val chatShowAllianceNameMap: MutableMap<Int, Int?> = hashMapOf()
    fun showAllianceShortName(channelType: Int): Boolean {
        var value = chatShowAllianceNameMap[channelType]
        if (value == null) {
            val configValue = ChatConfigManager.getConfigValue("${ChatShowAllianceShortName}${channelType}")
            if (configValue != null && configValue is Number) {
                try {
                    value = configValue.toInt()
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "showAllianceShortName error:")
                }
            }
            if (value == null) value = 0
            chatShowAllianceNameMap[channelType] = value
        }
        // True only when the configured number truncates to exactly 1, e.g. 1 or 1.5; 0, 2 or a
        // missing value give false.
        return value == 1
    }

    //被摧毁玩家显示的名称
    fun getChatDestroyedName(): String {
        // The config holds a language key, not display text, so it is resolved through
        // LanguageManager. Missing or non-string values give an empty string.
        val configValue = ChatConfigManager.getConfigValue("${ChatDestroyedName}")
        if (configValue != null && configValue is String) {
            return LanguageManager.getLangKey(configValue)
        }
        return ""
    }

    //被摧毁玩家显示的头像
    fun getChatDestroyedHeadUrl(): String {
        // The URL is returned exactly as configured, with no language lookup; an absent value
        // gives an empty string.
        val configValue = ChatConfigManager.getConfigValue("${ChatDestroyedHeadUrl}")
        if (configValue != null && configValue is String) {
            return configValue
        }
        return ""
    }

    //被摧毁玩家显示的消息内容
    fun getChatDestroyedMessageContent(): String {
        // Resolved through LanguageManager in the same way as the destroyed-player name.
        val configValue = ChatConfigManager.getConfigValue("${ChatDestroyedMessageContent}")
        if (configValue != null && configValue is String) {
            return LanguageManager.getLangKey(configValue)
        }
        return ""
    }
    /**
     * Not cached: each call reads the config, and a missing or non-numeric value gives 100.
     */
    fun getGameShareMessageInputMaxCount(): Int {
        val configValue = ChatConfigManager.getConfigValue("${gameShareMessageInputMaxCount}")
        if (configValue != null && configValue is Number) {
            try {
                return configValue.toInt()
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
            }
        }
        return 100
    }

    /**
     * Same uncached read as above, with a default of 2 rows.
     */
    fun getGameShareMessageInputMaxRow(): Int {
        val configValue = ChatConfigManager.getConfigValue("${gameShareMessageInputMaxRow}")
        if (configValue != null && configValue is Number) {
            try {
                return configValue.toInt()
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getChatLimitCharacterCount error:")
            }
        }
        return 2
    }

    /**
     * 获取要显示特殊频道的顺序
     */
    fun getSpecialChannelShowOrder() : Array<Int> {
        try {
            val configValue = ChatConfigManager.getConfigValue("${hlSpecialChannelShowOrder}")
            // Only an ArrayList qualifies; any other type, or an empty list, falls through to the
            // default [1000, 2000].
            if (configValue != null && configValue is ArrayList<*>) {
                if (configValue.isNotEmpty()) {
                    // Entries that are not numbers become 1000, e.g. [2000, "x", 3000.0] gives
                    // [2000, 1000, 3000].
                    val data: Array<Int> = Array(configValue.size) {
                        (configValue[it] as? Number)?.toInt() ?: 1000
                    }
                    return data
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getSpecialChannelShowOrder error:")
        }

        return arrayOf(1000,2000)
    }

    fun getSubTab(): ArrayList<Map<String, Any>> {
        try {
            val configValue = ChatConfigManager.getConfigValue("${subTab}")
            if (configValue != null && configValue is ArrayList<*>) {
                if (configValue.isNotEmpty()) {
                    // The cast checks only the ArrayList type; entries are not inspected, so each
                    // map reaches the caller as the config holds it.
                    return configValue as ArrayList<Map<String, Any>>
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getSubTab error:")
        }

        // A missing, empty or non-ArrayList value gives a new empty list.
        return ArrayList()
    }

    private val cdnImageUpdateMap: MutableMap<String, String> = hashMapOf()

    /**
     * Maps an image URL to a replacement taken from the cdnImageUpdateMap config; null or empty
     * input is returned unchanged.
     */
    fun getCDNImageUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return url

        var resultUrl = cdnImageUpdateMap[url]
        // Only found mappings are cached, so a URL with no replacement reads the config again on
        // each call.
        if (resultUrl.isNullOrEmpty()) {
            val configValue = ChatConfigManager.getConfigValue("${CDNImageUpdateMapKEY}")
            if (configValue != null && configValue is Map<*, *>) {
                if (configValue.isNotEmpty()){
                    configValue[url]?.run {
                        // Any value type is accepted through toString, e.g. config {"a.png":
                        // "b.png"} turns a.png into b.png and stores that pair.
                        val newUrl = this.toString()
                        if (newUrl.isNotEmpty()){
                            cdnImageUpdateMap.put(url, newUrl)
                            resultUrl = newUrl
                        }
                    }
                }
            }
        }
        // When no non-empty replacement exists, the original url is returned.
        return resultUrl ?: url
    }

    /**
     * Report reasons are read on each call and follow the same ArrayList and empty-list rules as
     * getSubTab.
     */
    fun getReportReasonList(): ArrayList<Map<String, Any>> {
        try {
            val configValue = ChatConfigManager.getConfigValue("${key_report}")
            if (configValue != null && configValue is ArrayList<*>) {
                if (configValue.isNotEmpty()) {
                    return configValue as ArrayList<Map<String, Any>>
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getReportReasonList error:")
        }

        return ArrayList()
    }
    private var messageMenuTypes:MutableList<Int>?=null
    /**
     * Built once, on the first call. The list is created before the config is read, so a missing
     * or unusable value leaves a cached empty list rather than null.
     */
    fun getMessageMenuTypes(): List<Int>? {
        if (messageMenuTypes ==null){
            messageMenuTypes=ArrayList()
            ChatConfigManager.getConfigValue(KEYMessageMenuTypes)?.run {
                if (this is ArrayList<*>&&this.isNotEmpty()){
                    for(it in this){
                        // Non-numeric entries are skipped and decimals truncated, e.g. [1, "a",
                        // 3.7] gives [1, 3].
                        if(it is Number)
                            messageMenuTypes?.add(it.toInt())
                    }
                }
            }
        }
        return messageMenuTypes
    }
}
