/*
 * Serves as the chat UI entry point that ChatSDKUIContext hands to callers. It registers itself
 * there the first time the object is touched. Each public call checks its input on the calling
 * thread and then moves work onto the UI thread through ChatExecutorFactory. From there it goes to
 * ChatFragmentManager, and opening or sharing goes ahead only for a logged-in account. Dynamic UI
 * setup and language updates go to DynamicUIManager. Image cache clearing depends on a remote
 * config version being newer than the one stored for the user.
 */
package com.minetix.platform.chat.ui.manager

import android.os.SystemClock

import androidx.fragment.app.FragmentActivity

import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.chat.data.manager.ChatSDKUIAPI
import com.minetix.platform.chat.data.manager.ChatSDKUIContext
import com.minetix.platform.chat.data.model.ShareMessageExtraBean
import com.minetix.platform.chat.data.util.ChatExecutorFactory
import com.minetix.platform.chat.ui.dynamic.DynamicUIManager
import com.minetix.platform.chat.ui.rxbus.CloseChatEvent
import com.minetix.platform.chat.ui.utils.ClearUtil
import com.minetix.platform.foudation.config.ChatConfigManager

import org.json.JSONObject

/**
 * 聊天室显示功能管理类
 *
 */

object ChatSDKUIManager: ChatSDKUIAPI {
    private const val TAG = "ChatSDKUIManager"

    /**
     * Runs on first access to the object, so the context has no implementation until something
     * references ChatSDKUIManager.
     */
    init {
        BLog.i(TAG, "ChatSDKUIManager init..........")
        ChatSDKUIContext.setChatUIAPIImpl(this)
    }

    /**
     * 展示聊天界面
     * @param gameActivity 当前游戏的activity或者fragment中获取Activity
     * @param paramJson 跳转聊天室传入的一些参数
     */
    override fun openChatView(gameActivity: FragmentActivity, paramJson: String?) {
        // A null or empty string returns silently, with no log.
        if (paramJson.isNullOrEmpty()) {
            return
        }
        try {
            // Malformed JSON throws here and is caught below, so the chat view simply does not
            // open.
            val jsonData = JSONObject(paramJson)

            // optInt gives 0 and optString gives an empty string when a key is missing, so absent
            // fields still reach showChatActivity.
            val channelType = jsonData.optInt("channelType")
            val channelId = jsonData.optString("channelId")
            showChatActivity(gameActivity, channelType, channelId)
        } catch (throwable: Throwable) {
            BLog.printErrStackTrace(TAG, throwable, "openChatView error:")
        }
    }

    fun showChatActivity(
        gameActivity: FragmentActivity,
        channelType: Int,
        channelId: String?
    ) {
        BLog.d(
            TAG,
            "showChatActivity channelType: $channelType, channelId: $channelId"
        )
        // The duration logged covers only the synchronous work on the UI thread.
        ChatExecutorFactory.runOnUiThread {
            val startTime = SystemClock.elapsedRealtime()
            showChatActivityInternal(gameActivity, channelType, channelId)
            val endTime = SystemClock.elapsedRealtime()
            BLog.d(TAG, "showChatActivity duration: ${(endTime - startTime)}")
        }
    }

    fun showChatActivityInternal(
        gameActivity: FragmentActivity,
        channelType: Int,
        channelId: String?
    ) {
        // Without a login nothing opens and only an error is logged.
        if (AccountHelper.getInstance().isLogin()) {
            ChatFragmentManager.addChatView(
                activity = gameActivity,
                channelType = channelType,
                channelId = channelId
            )
        } else {
            BLog.e(TAG, "no login showChatActivityInternal open error..")
        }
    }


    /**
     * 分享消息到聊天界面
     * @param gameActivity 当前游戏的activity或者fragment中获取Activity
     * @param content 分享消息的json数据
     */
    override fun shareMessage(gameActivity: FragmentActivity, content: String?, showType:Int,  sdkType:Int, gameType: Int, extra: ShareMessageExtraBean?,isSupportMultiple:Boolean,isBackGame: Boolean) {
        BLog.d(TAG, "shareMessage content: $content, extra: $extra, \ngameType: $gameType" +
                ",isSupportMultiple = $isSupportMultiple,isBackGame = $isBackGame")
        ChatExecutorFactory.runOnUiThread {
            val startTime = SystemClock.elapsedRealtime()
            shareMessageInternal(
                gameActivity, content, showType, sdkType, gameType, extra, isSupportMultiple, isBackGame)
            val endTime = SystemClock.elapsedRealtime()
            BLog.d(TAG, "showChatActivity duration: ${(endTime - startTime)}")
        }
    }
    /**
     * Runs on the calling thread, unlike the other entry points.
     */
    override fun isChatViewOpened(gameActivity: FragmentActivity):Boolean {
        return ChatFragmentManager.isChatViewOpened(gameActivity)
    }

    private fun shareMessageInternal(
        gameActivity: FragmentActivity, content: String?, showType:Int, sdkType:Int, gameType: Int, extra: ShareMessageExtraBean?,isSupportMultiple:Boolean,isBackGame: Boolean
    ) {
        // Unlike opening, a missing login drops the share with no log.
        if (AccountHelper.getInstance().isLogin()) {
            ChatFragmentManager.addShareToChatView(gameActivity,
                content,showType, sdkType, gameType,extra,isSupportMultiple,isBackGame)
        }
    }

    override fun closeChatView() {
        // The event is posted after the view closes, so subscribers see it already closed.
        ChatExecutorFactory.runOnUiThread {
            ChatFragmentManager.closeChatView()
            RxBus.getInstance().post(CloseChatEvent())
        }
    }

    override fun showToast(gameActivity: FragmentActivity,message: String?) {
        // Empty messages are dropped before the thread hop.
        if (message.isNullOrEmpty()) {
            return
        }
        ChatExecutorFactory.runOnUiThread {
            ChatFragmentManager.showToast(gameActivity,message)
        }
    }

    /**
     *
     * 小浮聊天室
     * 显示参数：1（显示小浮窗）
     * 隐藏参数：2（隐藏小浮窗）
     */
    override fun showOrHideChatView(showOrHide:Int) {
        ChatExecutorFactory.runOnUiThread {
            // The value is the hide flag: 1 passes false (show), 2 passes true (hide), and any
            // other value does nothing.
            when (showOrHide) {
                1 -> {
                    ChatFragmentManager.hideChatFrameLayout(false)
                }
                2 -> {
                    ChatFragmentManager.hideChatFrameLayout(true)
                }
            }
        }
    }
    /**
     * 动态UI参数获取
     */
    override fun dynamicUIInit() {
        // Uses the application context rather than an activity.
        DynamicUIManager.init(Utils.getApp())
    }

    override fun updateLanguage() {
        DynamicUIManager.update()
    }
    /**
     * 清理图图片缓存
     */
    override fun clearImageCache() {
        (ChatConfigManager.getConfigValue("deleteLocalCacheImageVersion") as? Number)?.let {
            // A config value that is not a Number skips everything. With config 3 and stored 2,
            // the cache clears. With stored 3, or a config of 0 or below, nothing happens.
            try {
                val configVersion = it.toLong()
                // 如果配置没有设置，则不删除
                if (configVersion > 0) {
                    // 比较当前清理的配置版本
                    if (configVersion > SpManager.get().user()
                            .getLong("deleteLocalCacheImageVersion", 0)
                    ) {
                        // 清理图片缓存
                        ClearUtil.clearImageCache(
                            configVersion
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures are logged and not rethrown to the caller.
                BLog.printErrStackTrace(TAG, e, "clearImageCache error:")
            }
        }
    }
}
