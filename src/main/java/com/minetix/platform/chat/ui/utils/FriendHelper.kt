/*
 * Reports whether a page code marks a friend request coming from a game share.
 */
package com.minetix.platform.chat.ui.utils

object FriendHelper {

    /**
     * 判断是否为游戏分享加好友
     */
    fun isFromGameShare(fromPage: Int): Boolean {
        return fromPage == 1
    }
}
