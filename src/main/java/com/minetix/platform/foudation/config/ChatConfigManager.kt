/*
 * Keeps server-pulled configuration in a shared concurrent map and derives typed settings from it.
 * setConfigResult merges the map, builds a lazily created ChatUIConfig from each resource triple
 * whose url, md5 and version are all non-empty, then applies the API secret, the chat base URL
 * (passed on to RetrofitManager) and the bubble icon URL. switchConfigEnable reads switches from
 * the merged map and caches each resolved value in a second map. A switch read once keeps its
 * cached value even if a later setConfigResult call changes it.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.config.model.ChatUIConfig
import com.minetix.platform.http.RetrofitManager
import java.util.concurrent.ConcurrentHashMap

/**
 * App配置管理类
 *
 */
object ChatConfigManager {
    private const val TAG = "ChatConfigManager"

    //服务器强制删除数据库版本号
    const val KEY_DELETE_DB_VERSION = "deleteLocalDBVersion"

    //http请求服务器API请求key
    const val KEY_SERVER_API_SECRET = "serverApiSecret"

    //http请求服务器API地址
    const val KEY_SERVER_API_URL = "serverApiUrl"

    //自己发送的消息出现气泡消息的图标地址
    const val KEY_MESSAGE_RIGHT_ICON_URL = "messageBubbleIconUrlPrefix"

    //服务器拉取的JSON数据，直接存储在该模型里面，提供业务组件使用
    val mConfigurationResult = ConcurrentHashMap<String, Any>()

    /**
     * Cache of resolved switch values, filled only by switchConfigEnable and never cleared here.
     */
    private val mSwitchConfig = ConcurrentHashMap<String, Boolean>()

    //SDK配置的IM服务器域名
    private var baseChatUrl = ""

    //Http接口调用参数密钥
    var APP_HTTP_SECRET = "abc123"

    /**
     * Created by the first add*ToConfig call and stays null until a complete resource triple
     * arrives.
     */
    private var mUIConfig : ChatUIConfig?  = null

    fun setConfigResult(result: Map<String, Any>) {
        // Merges rather than replaces, so keys missing from this result keep their earlier values.
        mConfigurationResult.putAll(result)

        var iconUrl = result["androidUIResourceUrl"]?.toString()
        var iconMd5 = result["androidUIResourceMd5"]?.toString()
        var iconVersion = result["androidUIResourceVersion"]?.toString()
        // A triple with any missing or empty part leaves the matching ChatUIConfig fields
        // unchanged.
        if (!iconUrl.isNullOrEmpty() && !iconMd5.isNullOrEmpty() && !iconVersion.isNullOrEmpty()) {
            addUiIconToConfig(iconUrl, iconMd5, iconVersion)
        }

            //处理本地化信息
        iconUrl = result["localizationResourceMd5"]?.toString()
        // From here the reused names hold swapped values: iconUrl holds the md5 and iconMd5 holds
        // the url. Each call below passes iconMd5 first, so the url parameter gets the url and the
        // md5 parameter gets the md5.
        iconMd5 = result["localizationResourceUrl"]?.toString()
        iconVersion = result["localizationResourceVersion"]?.toString()
        if (!iconUrl.isNullOrEmpty() && !iconMd5.isNullOrEmpty() && !iconVersion.isNullOrEmpty()) {
            addLocalizationToConfig(iconMd5, iconUrl, iconVersion)
        }

        iconUrl = result["UIColorConfigMd5"]?.toString()
        iconMd5 = result["UIColorConfigUrl"]?.toString()
        iconVersion = result["UIColorConfigVersion"]?.toString()
        if (!iconUrl.isNullOrEmpty() && !iconMd5.isNullOrEmpty() && !iconVersion.isNullOrEmpty()) {
            addColorToConfig(iconMd5, iconUrl, iconVersion)
        }

        iconUrl = result["fontSizeConfigMd5"]?.toString()
        iconMd5 = result["fontSizeConfigUrl"]?.toString()
        iconVersion = result["fontSizeConfigVersion"]?.toString()
        if (!iconUrl.isNullOrEmpty() && !iconMd5.isNullOrEmpty() && !iconVersion.isNullOrEmpty()) {
            addTextFontToConfig(iconMd5, iconUrl, iconVersion)
        }
        // Runs after the merge but reads only this result, so settings are re-applied only for
        // keys present in this call.
        initConfigResult(result)
    }

    /**
     * Each add*ToConfig method creates the shared ChatUIConfig if needed and overwrites only its
     * own three fields, leaving the other resource groups intact.
     */
    fun addUiIconToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null){
            mUIConfig = ChatUIConfig()
        }
        mUIConfig?.uiUrl = url
        mUIConfig?.uiMd5 = md5
        mUIConfig?.uiVersion = version
    }

    fun addLocalizationToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null){
            mUIConfig = ChatUIConfig()
        }
        mUIConfig?.dialogUrl = url
        mUIConfig?.dialogMd5 = md5
        mUIConfig?.dialogVersion = version
    }

    fun addColorToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null){
            mUIConfig = ChatUIConfig()
        }
        mUIConfig?.colorConfigUrl = url
        mUIConfig?.colorConfigMd5 = md5
        mUIConfig?.colorConfigVersion = version
    }

    fun addTextFontToConfig(url: String, md5: String, version: String) {
        if (mUIConfig == null){
            mUIConfig = ChatUIConfig()
        }
        mUIConfig?.textFontConfigUrl = url
        mUIConfig?.textFontConfigMd5 = md5
        mUIConfig?.textFontConfigVersion = version
    }

    /**
     * 获取mConfigurationResult中指定key的Object
     *
     * 提供外部调用者使用,这里有强转风险，调用者在使用这个方法请多注意调用方式
     * @param key
     * @return
     */
    fun getConfigValue(key: String): Any? {
        if (mConfigurationResult.containsKey(key)) {
            return mConfigurationResult[key]
        }
        return null
    }

    /**
     * 返回指定开关是否可用
     *
     * key为App的功能名称
     * @param switchKey
     * @return
     */
    fun switchConfigEnable(switchKey: String?, defaultValue: Boolean = false): Boolean {
        try {
            if (switchKey.isNullOrEmpty()) {
                return defaultValue
            }
            if (mSwitchConfig.containsKey(switchKey)) {
                // A cached value wins over the merged map, so later config updates do not change a
                // switch already read.
                return mSwitchConfig.get(switchKey) == true
            }
            if (mConfigurationResult.containsKey(switchKey)) {
                val value = mConfigurationResult[switchKey]
                if (value is Boolean) {
                    mSwitchConfig[switchKey] = value
                    return value
                } else if (value is Number) {
                    // Numbers are truncated first, so 1 and 1.7 give true, while 0 and 2 give
                    // false.
                    val valueFlag = value.toInt() == 1
                    mSwitchConfig[switchKey] = valueFlag
                    return valueFlag
                }
            }
        } catch (exception: Exception) {
            BLog.printErrStackTrace(TAG, exception, "switchKey = $switchKey isEnable err:")
        }
        // Reached for an empty key, a missing key, a value of another type (such as the string
        // "true"), or an exception. These cases are not cached.
        return defaultValue
    }

    fun getUIConfig() : ChatUIConfig? {
       return  mUIConfig
    }

    private fun initConfigResult(result: Map<String, Any>) {
        if (result.containsKey(KEY_SERVER_API_SECRET)) {
            // A present key always overwrites the secret, even with an empty string.
            APP_HTTP_SECRET = (result[KEY_SERVER_API_SECRET] ?: "").toString()
        }

        if (result.containsKey(KEY_SERVER_API_URL)) {
            baseChatUrl = (result[KEY_SERVER_API_URL] ?: "").toString()
            // Pushes the new base URL to the HTTP layer each time the key is present.
            RetrofitManager.getInstance().initChatUrl(baseChatUrl)
        }

        if (result.containsKey(KEY_MESSAGE_RIGHT_ICON_URL)) {
            val rightIconUrl = (result[KEY_MESSAGE_RIGHT_ICON_URL] ?: "").toString()
            // An empty value is ignored, so ChatConstUrl keeps its previous icon URL.
            if (rightIconUrl.isNotEmpty()) {
                ChatConstUrl.resetRightIconUrl(rightIconUrl)
            }
        }
    }

    /**
     * Returns an empty string until a result carrying serverApiUrl has been applied.
     */
    fun getChatBaseUrl() = baseChatUrl

}
