/*
 * Fetches one account's remote configuration, caches it per user and applies it once: it turns the
 * net and chat parts on or off, hands the net, mail and chat settings to their managers, and then
 * logs the account in. getInstance keeps a single handler. startUpdate loads bundled key-values
 * and starts the base handler. syncData sends a signed query with this handler as the callback. A
 * successful response is cached and applied; on error, the last cached response for the same user
 * is applied instead. resetDataInit clears both flags and drops the instance so that a later
 * getInstance starts fresh.
 */
package com.minetix.platform.foudation.config

import com.minetix.platform.base.helper.JSONHelper
import com.minetix.platform.base.kernel.account.Account
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.base.util.EncryptHelper
import com.minetix.platform.foudation.api.FoundationApi
import com.minetix.platform.foudation.api.base.URLConfig
import com.minetix.platform.foudation.game.model.GameContext
import com.minetix.platform.foudation.logic.mms.MMSStartup
import com.minetix.platform.foudation.logic.repository.BaseHandler
import com.minetix.platform.foudation.unity.UnityManager
import com.minetix.platform.foudation.utils.ClearUtils
import com.minetix.platform.http.HttpExecutor
import com.minetix.platform.http.RetrofitManager
import com.minetix.platform.http.config.NetConfigManager
import com.minetix.platform.http.error.ErrorReason

/**
 * The account is fixed at construction, so an account passed to a later getInstance call is
 * ignored until resetDataInit runs.
 */
class ConfigInitHandler private constructor(private var mTempAccount: Account) :
    BaseHandler<ConfigInitResponse?>() {
    /**
     * Set after the first startUpdate, so later calls skip the asset read and super.startUpdate
     * until a reset.
     */
    private var dataInit = false
    /**
     * Ensures that only the first of the success path or the cached-fallback path applies
     * configuration and logs in.
     */
    private var resultUse = false
    private val TAG = "ConfigInitHandler"

    init {
        val appId = mTempAccount.appId
        ChatConstUrl.replaceAppId(appId, URLConfig.SERVER_TYPE)
    }

    override fun startUpdate() {
        if (!dataInit) {
            OtherKeyValueConfig.initMap(OtherKeyValueConfig.MAIL_SDK_VERSION_FILE)
            super.startUpdate()
        }
        dataInit = true
    }

    override fun syncData() {
        // The signature is MD5(MD5(appId + userId) + timestamp); for appId "a" and userId "u" it
        // hashes "au", appends the millisecond timestamp and hashes again, and the same timestamp
        // goes out as a parameter.
        val timestamp = System.currentTimeMillis()
        val sign = EncryptHelper.stringMD5(
            EncryptHelper.stringMD5(mTempAccount.appId + mTempAccount.userId) + timestamp
        )
        val param = CommonConfigParam.wrap(Utils.getApp(), 1, mTempAccount)
        HttpExecutor.execute(
            RetrofitManager.getInstance().createApi(FoundationApi::class.java).queryConfig(
                timestamp,
                sign,
                mTempAccount.appId,
                mTempAccount.userId,
                mTempAccount.serverId,
                param
            ), this
        )
    }

    override fun handleInChildThread(data: ConfigInitResponse?) {
        super.handleInChildThread(data)
        val json = JSONHelper.toJson(data)
        // A null or empty result is not cached, so an earlier good cache survives, but login still
        // runs with the data it received.
        if (!json.isNullOrEmpty()) {
            SpManager.putGlobalString("ConfigInitResponse" + mTempAccount.userId, json)
        }
        login(data)
    }

    override fun handleErrorInChildThread(reason: ErrorReason) {
        super.handleErrorInChildThread(reason)
        // Same key as the success path, so this replays the last response stored for this user id.
        val spKey = "ConfigInitResponse" + mTempAccount.userId
        val responseStr = SpManager.get().global().getString(spKey, "")
        // With no cache, or a cache that fails to parse, login is not reached on this path.
        if (responseStr.isNullOrEmpty().not()) {
            val response = JSONHelper.fromJson(responseStr, ConfigInitResponse::class.java)
            if (response != null) {
                login(response)
            }
        }
    }

    /**
     * Synchronized on the handler so that racing callbacks cannot both pass the resultUse check.
     */
    @Synchronized
    private fun login(data: ConfigInitResponse?) {
        if (resultUse) {
            return
        }
        resultUse = true

        // 当前SDK，是否被禁用
        SDKUseManager.netUnUse = false
        val netDisable = data?.net?.get("disableSDK")
        if (netDisable is Number) {
            try {
                val disable: Int = netDisable.toInt()
                SDKUseManager.netUnUse = (disable == 1)
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "netDisable error:")
            }
        }
        SDKUseManager.chatUnUse = false
        val chatDisable = data?.chat?.get("disableSDK")
        if (chatDisable is Number) {
            try {
                val disable: Int = chatDisable.toInt()
                SDKUseManager.chatUnUse = (disable == 1)
            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "chatDisable error:")
            }
        }

        val chatParam = data?.chat

        if (!SDKUseManager.chatUnUse && chatParam != null) {
            // The local DB is cleared only for a positive version above the stored
            // "deleteLocalDBVersion" (default 0); e.g. server 3 against stored 2 clears, and 0
            // never does.
            val deleteDBVersion = chatParam["deleteLocalDBVersion"]
            if (deleteDBVersion is Number) {
                try {
                    val versionNumber = deleteDBVersion.toLong()
                    if (versionNumber > 0
                        && versionNumber > SpManager.get().global()
                            .getLong("deleteLocalDBVersion", 0)
                    ) {
                        BLog.i(TAG, "clearDB  versionNumber = $versionNumber")
                        ClearUtils.clearDB(
                            mTempAccount.appId,
                            mTempAccount.serverTypeName,
                            mTempAccount.userId
                        )
                    }
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "clearDBVersion error:")
                }
            }
        }

        val netParam = data?.net
        // Net settings are applied only while the net part is enabled; mail settings below do not
        // depend on either flag.
        if (!SDKUseManager.netUnUse && netParam != null) {
            NetConfigManager.setConfigResult(netParam)
        }

        val mailPara = data?.mail
        if (mailPara != null) {
            NetConfigManager.setMailConfigResult(mailPara)
        }
        // Unity receives the serialized mail section whether or not it is present.
        val mailConfig = JSONHelper.toJson(data?.mail)
        UnityManager.getAPI()?.didRecieveConfigCallback(mailConfig)

        if (!SDKUseManager.chatUnUse && chatParam != null) {
            ChatConfigManager.setConfigResult(chatParam)
        }

        // Runs after the net, mail and chat configs above have been handed to their managers.
        MMSStartup.initialize()

        val userInfo = data?.userInfo

        // The server profile overwrites these account fields before login; without userInfo the
        // account logs in with the fields it was created with.
        if (userInfo != null) {
            mTempAccount.userName = userInfo.userName
            mTempAccount.userLanguage = userInfo.userLanguage
            mTempAccount.dataVersion = userInfo.dataVersion
            mTempAccount.lordLevel = userInfo.lordLevel
            mTempAccount.lastUpdateTime = userInfo.lastUpdateTime
            mTempAccount.headPicUrl = userInfo.headPicUrl
            mTempAccount.headBoxType = userInfo.headBoxType
            mTempAccount.crossServerId = userInfo.crossServerId
            mTempAccount.destroyed = userInfo.destroyed
            mTempAccount.cityLevel = userInfo.cityLevel
            mTempAccount.allianceRank = userInfo.allianceRank
            mTempAccount.allianceId = userInfo.allianceId
            mTempAccount.allianceShortName = userInfo.allianceShortName
            mTempAccount.headBoxImageUrl = userInfo.headBoxImageUrl
            mTempAccount.messageBubbleId = userInfo.messageBubbleId
            mTempAccount.modGMFlag = userInfo.modGMFlag
            mTempAccount.kingdomOfficialId = userInfo.kingdomOfficialId
            mTempAccount.allianceOfficialId = userInfo.allianceOfficialId
            mTempAccount.originalServerId = userInfo.originalServerId
            mTempAccount.currentServerId = userInfo.currentServerId
            mTempAccount.registerServerId = userInfo.registerServerId
            mTempAccount.instanceServerId = userInfo.instanceServerId
            mTempAccount.vipLevel = userInfo.vipLevel
            mTempAccount.setsVipLevel(userInfo.getsVipLevel())
            mTempAccount.paidLevel = userInfo.paidLevel
            mTempAccount.extra = userInfo.extra

        }
        AccountHelper.getInstance().login(mTempAccount)
    }

    companion object {
        @Volatile
        private var instance: ConfigInitHandler? = null
        fun getInstance(tempAccount: Account): ConfigInitHandler {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ConfigInitHandler(tempAccount)
                    }
                }
            }
            return instance!!
        }

        /**
         * Flags are cleared on the old object before it is dropped, and the game-notify flag is
         * reset along with it.
         */
        fun resetDataInit() {
            instance?.dataInit = false
            instance?.resultUse = false
            GameContext.notifyGame = false
            instance = null
        }
    }
}
