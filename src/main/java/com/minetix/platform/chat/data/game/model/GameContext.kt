/*
 * Process-wide holder for the game's Unity callback and the chat UI config: setGameConfig replaces
 * the config, getConfig falls back to a default config on first use, and the boolean helpers read
 * its integer flags.
 */
package com.minetix.platform.chat.data.game.model

import com.minetix.platform.chat.data.game.api.ChatGameApi
import com.minetix.platform.chat.data.game.api.impl.ChatGameApiImpl
import com.minetix.platform.chat.data.unity.comm.UnityFunCall

object GameContext {

    private var mGameApi: ChatGameApi = ChatGameApiImpl()
    private var mGameConfig: GameConfig? = null

    fun setUnityFunCall(funCall: UnityFunCall?) {
        mGameApi.initUnityFun(funCall)
    }

    fun setGameConfig(gameConfig: GameConfig?) {
        this.mGameConfig = gameConfig
    }

    fun getConfig(): GameConfig {
        if (mGameConfig == null) {
            mGameConfig = GameConfig()
        }
        return mGameConfig!!
    }

    fun backButtonLeftBottom(): Boolean {
        return getConfig().isBackButtonLeftBottom == 1
    }

    fun useCircleAvatar(): Boolean {
        // The flag is inverted here: 0, the default, means circular avatars.
        return getConfig().isRightAngleAvatar == 0
    }

    fun showSubTab(): Boolean {
        return getConfig().isShowSubTab == 1
    }

    fun updateGameConfig(gameConfig: GameConfig?) {
        if (gameConfig == null) {
            return
        }
        // Only the hidden tab types are merged, and only into a config that already exists; with
        // no stored config the update is dropped.
        gameConfig.hideTabTypes?.let {
            mGameConfig?.hideTabTypes = it
        }
    }
}
