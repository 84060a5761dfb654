package com.minetix.platform.chat.data.manager

import androidx.fragment.app.FragmentActivity

import com.minetix.platform.chat.data.model.ShareMessageExtraBean

/**
 * UI contract implemented outside this layer and registered through
 * ChatSDKUIContext.setChatUIAPIImpl. Data code reaches it only via getChatUIAPI, which returns
 * null until registration, so every call site must handle a missing implementation.
 */
interface ChatSDKUIAPI {
    /**
     * 动态 ui 初始化
     */
    fun dynamicUIInit()

    /**
     * 开启 聊天窗口
     */
    fun openChatView(gameActivity: FragmentActivity,paramJson: String?)

    /**
     * 关闭 聊天窗口
     */
    fun closeChatView()


    /**
     * 是否正在打开窗口
     */
    fun isChatViewOpened(gameActivity: FragmentActivity): Boolean

    /**
     * 显示内部测试toast
     */
    fun showToast(gameActivity: FragmentActivity, message: String?)

    /**
     * 显示或隐藏聊天窗口
     */
    fun showOrHideChatView(showOrHide: Int)

    /**
     * 手机游戏分享消息
     * gameActivity 当显示分享页面时给 AppCompatActivity ，当分享消息时传 null
     * showType 显示类型 0 纯文字  1 文字加图片  2 纯图片  3 网站链接
     * sdkType 平台类型，0 原生   1 flutto  2 rn
     * gameType 游戏类型   1 slot  2 live
     */
    fun shareMessage(
        gameActivity: FragmentActivity,
        content: String?,
        showType: Int,
        sdkType: Int,
        gameType: Int,
        extra: ShareMessageExtraBean?,
        isSupportMultiple: Boolean = false,
        isBackGame: Boolean = true
    )

    /**
     * 切换语音工程化后通知聊天窗口清除原来的翻译数据
     */
    fun updateLanguage()

    /**
     * 清除所有图片缓存（内存+磁盘）
     */
    fun clearImageCache()
}
