/*
 * Holds the chat UI implementation given to setChatUIAPIImpl; obtainChatSDKUIManager loads a UI
 * manager class by name, which runs that class's static initialisation.
 */
package com.minetix.platform.chat.data.manager

import com.minetix.platform.base.log.BLog

/**
 * ui接口上下文内容
 */
object ChatSDKUIContext {

    private const val CHAT_SDK_UI_MANAGER_CLASS_NAME = "com.minetix.platform.chat.ui.manager.ChatSDKUIManager"


    private var chatUIAPI: ChatSDKUIAPI? = null

    //将ui默认实现设置到上下文中
    fun obtainChatSDKUIManager() {
        try {
            // A missing class is only logged, so getChatUIAPI returns null unless an
            // implementation has been set.
            Class.forName(CHAT_SDK_UI_MANAGER_CLASS_NAME)
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace("ChatSDKUIContext", e, "setChatUIAPIImpl error : ")
        }
    }

    /**
     * 使用者设置接口实现类
     */
    fun setChatUIAPIImpl(chatUIAPI: ChatSDKUIAPI) {
        this.chatUIAPI = chatUIAPI
    }

    fun getChatUIAPI(): ChatSDKUIAPI? {
        return chatUIAPI
    }

}
