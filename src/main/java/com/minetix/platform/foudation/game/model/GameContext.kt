package com.minetix.platform.foudation.game.model

import com.minetix.platform.foudation.game.api.GameApi
import com.minetix.platform.foudation.game.api.impl.GameApiImpl
import com.minetix.platform.foudation.unity.UnityFunCall

object GameContext {
    /**
     * Every call from GameContext goes through this one GameApiImpl instance.
     */
    private val mGameApi : GameApi = GameApiImpl()
    //是否需要通知游戏
    var notifyGame = false

    fun setUnityFunCall(funCall : UnityFunCall){
        mGameApi.initUnityFun(funCall)
    }

}
