/*
 * Contract for passing the game's Unity callback into the chat layer.
 */
package com.minetix.platform.chat.data.game.api

import com.minetix.platform.chat.data.unity.comm.UnityFunCall

interface ChatGameApi {

    //初始化游戏带入的方法
    fun initUnityFun(funCall: UnityFunCall?)
}
