package com.minetix.platform.foudation.game.api.impl

import com.minetix.platform.foudation.game.api.GameApi
import com.minetix.platform.foudation.unity.UnityFunCall
import com.minetix.platform.foudation.unity.UnityManager

class GameApiImpl : GameApi{
    override fun initUnityFun(funCall: UnityFunCall) {
        // Forwards the callback to UnityManager with no checks of its own.
        UnityManager.setFunCall(funCall)
    }
}
