/*
 * Implements the game API by handing the Unity callback, null included, straight to UnityManager.
 */
package com.minetix.platform.chat.data.game.api.impl

import com.minetix.platform.chat.data.game.api.ChatGameApi
import com.minetix.platform.chat.data.unity.comm.UnityFunCall
import com.minetix.platform.chat.data.unity.comm.UnityManager

class ChatGameApiImpl : ChatGameApi {

    override fun initUnityFun(funCall: UnityFunCall?) {
        UnityManager.setFunCall(funCall)
    }
}
