package com.dalrolio.sdk.base;

import com.dalrolio.sdk.EPGameInfo;
import com.dalrolio.sdk.EPPlayer;

/**
 * @Desc 游戏信息
 */
public interface IGame {

    /**
     * 通知插件，玩家进入游戏内
     */
    void enterGame(EPPlayer player);

    /**
     * 除了进入游戏传入玩家信息外，还支持游戏结束场景传入最新的玩家信息到插件同步
     *
     * @param player
     */
    void updatePlayerInfo(EPPlayer player);

    /**
     * SDK获取游戏接口信息
     */
    void setGameInfo(EPGameInfo gameInfo);
}
