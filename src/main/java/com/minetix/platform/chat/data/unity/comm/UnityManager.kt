/*
 * Keeps one process-wide bridge to the game; getAPI returns null until setFunCall runs, and each
 * later setFunCall replaces the bridge.
 */
package com.minetix.platform.chat.data.unity.comm

import com.minetix.platform.chat.data.unity.comm.impl.UnityFunAPIImpl

/**
 * The chat SDK's way to the game.
 */
object UnityManager {

    private var mFunAPI: UnityFunAPI? = null

    fun setFunCall(funCall: UnityFunCall?) {
        mFunAPI = UnityFunAPIImpl(funCall)
    }

    fun getAPI(): UnityFunAPI? {
        return mFunAPI
    }
}
