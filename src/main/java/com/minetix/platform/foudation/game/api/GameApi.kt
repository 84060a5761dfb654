package com.minetix.platform.foudation.game.api

import com.minetix.platform.foudation.unity.UnityFunCall

interface GameApi {

    /**
     * Passes the given callback on for UnityManager to hold.
     */
    fun initUnityFun(funCall: UnityFunCall)
}
