package com.minetix.platform.chat.data.unity.comm

import com.minetix.platform.chat.data.model.message.GameChatMessage

/**
 * The chat SDK's calls to the game.
 */
interface UnityFunAPI {

    fun onQueryLastestMessage(messages: List<GameChatMessage>)

    /** the game's text for a dialog key (synchronous) */
    fun getDialogFromGame(key: String): String?

    fun notifySDKInitFinish()

    fun queryDynamicEmojiState()

    fun notifyChangeChannelTab(channelId: String?, channelType: Int)

    fun onClickNoChanneTipsButton(clickParam: String?)

    fun onClickNoChannelTipsButton(clickParam: String?)

    fun onClickGameShareMessage(clickParam: String?, message: GameChatMessage?)
}
